package com.jalbebex.miriza.cloud

import okhttp3.Interceptor

class AuthInterceptor : Interceptor {
    var token = ""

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
