/*
 * Declares a Retrofit GET that fetches the raw response body from a path given by a key.
 */
package com.syrerex.igrill.api;

import rx.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface KeyedUrlApi {

	@GET("{key}")
	Single<ResponseBody> fetchUrl(@Path("key") String key);
}
