/*
 * Adds locale, key, version and token headers to each outgoing OkHttp request, fetching the token
 * from the customer store on every call before passing the request down the chain.
 */
package com.syrerex.igrill.api

import com.syrerex.igrill.data.remote.CustomerStore
import com.syrerex.igrill.utils.LocaleUtils
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Interceptor that adds the locale, API key, version and idToken headers to a request
 */
class AuthInterceptor(private val firebaseGateway: CustomerStore,
                      private val userLocale: LocaleUtils
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain?): Response  {
        return chain?.let {
            // Blocks the calling thread until the token arrives, and an error from the store is
            // thrown here so the request is never sent.
            val idToken = firebaseGateway.fetchUserId().toBlocking().value()
            Timber.d("fetched idToken")

            with(it.request().newBuilder()) {
                header("X-Weber-Cloud-Locale", userLocale.getUserMainLocaleString())
                header("X-Weber-Cloud-Api-Key", "YOUR_API_KEY")
                header("X-Weber-Cloud-Version", "0.9.8")
                header("X-Weber-Cloud-Token", idToken)
                it.proceed(build())
            }
        }!!
    }
}
