package com.syrerex.igrill.api;

import com.syrerex.igrill.api.user.MarketingOptinRequest;

import g.j;

import retrofit2.n.a_2;
import retrofit2.n.l;

public interface MarketingOptinApi {

	/**
	 * Retrofit resolves this relative path against the client's base URL.
	 */
	@l("marketing_optin")
	j<MarketingOptinRequest> subscribeOptin(@a_2 MarketingOptinRequest optinRequest);
}
