package com.syrerex.igrill.api;

import g.j;

import okhttp3.y;

import retrofit2.n.e_2;
import retrofit2.n.p;

public interface KeyedUrlApi {

	/**
	 * The caller's key fills the {key} placeholder, so it chooses the whole relative path.
	 */
	@e_2("{key}")
	j<y> fetchUrl(@p("key") String key);
}
