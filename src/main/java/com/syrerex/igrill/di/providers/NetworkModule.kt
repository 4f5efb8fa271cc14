/*
 * Builds the app's networking objects: a default Gson and OkHttp client, an OkHttp client with an
 * AuthInterceptor added, a Retrofit with the RxJava call adapter and Gson converter, the
 * newsletter service from that Retrofit, and a GraphQL ApolloClient. The module holds no state.
 * Callers chain the outputs: a Gson and a client go into createRetrofit, and its Retrofit goes
 * into createNewsletterService.
 */
package com.syrerex.igrill.di.providers

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.syrerex.igrill.R
import com.syrerex.igrill.api.AuthInterceptor
import com.syrerex.igrill.api.MarketingOptinApi as NewsletterService
import com.syrerex.igrill.db.firestore.FirebaseRepository
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.utils.LocaleUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides network related objects
 */
class NetworkModule {

    fun createGson(): Gson {
        return GsonBuilder()
            .create()
    }

    fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }

    /**
     * Only clients built here add the interceptor that builds on the Firebase repository and
     * locale.
     */
    fun createAuthenticatedHttpClient(
        firebaseGatewayImpl: FirebaseRepository,
        userLocale: LocaleUtils
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(firebaseGatewayImpl, userLocale))
            .build()
    }

    /**
     * The base URL is a string resource resolved through the formatter. Retrofit's build throws if
     * the URL's path does not end in "/".
     */
    fun createRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        stringsRepository: StringFormatter
    ): Retrofit {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .baseUrl(stringsRepository.formatString(R.string.url_newsletter_signup))
            .build()
    }

    fun createNewsletterService(retrofit: Retrofit): NewsletterService {
        return retrofit.create(NewsletterService::class.java)
    }

    /**
     * The server URL is read from resources. Passing the authenticated client instead of the plain
     * one is what adds the interceptor to GraphQL calls.
     */
    fun createApolloClient(context: Context, okHttpClient: OkHttpClient): ApolloClient {
        return ApolloClient.builder()
            .serverUrl(context.getString(R.string.url_middleware))
            .okHttpClient(okHttpClient)
            .build()
    }

}
