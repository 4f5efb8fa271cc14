/*
 * Posts an opt-in request as the JSON body to marketing_optin and emits the reply, parsed into the
 * same request type, once.
 */
package com.syrerex.igrill.api;

import com.syrerex.igrill.api.user.MarketingOptinRequest;

import rx.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MarketingOptinApi {

	@POST("marketing_optin")
	Single<MarketingOptinRequest> subscribeOptin(@Body MarketingOptinRequest optinRequest);
}
