package com.jalbebex.miriza.cloud

import app.auth.AuthStateProvider
import okhttp3.Interceptor

/** [tokenStore]: the signed-in user's token, when given; otherwise the one `dispatchLogin` sets. */
class AuthInterceptor(private val tokenStore: AuthStateProvider? = null) : Interceptor {
    var token = ""
        get() = tokenStore?.token?.value ?: field

    /**
     * The token is read on every request, so a new value applies to later calls. An empty token
     * sends the request without an Authorization header.
     */
    override fun intercept(chain: Interceptor.Chain) =
        chain.request()
            .newBuilder()
            .apply {
                if (token.isNotEmpty()) addHeader("Authorization", "Bearer $token")
            }.build()
            .let {
                chain.proceed(it)
            }
}
