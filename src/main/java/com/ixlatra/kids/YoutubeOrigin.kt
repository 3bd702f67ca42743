package com.ixlatra.kids

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that points the app's YouTube origins elsewhere: when the system property
 * `kids.youtube.origin` holds an origin such as `http://127.0.0.1:8080`, requests to
 * www.youtube.com, m.youtube.com, youtube.com and i.ytimg.com go there, path and query unchanged.
 * Unset, the real origins are used. Every OkHttp client that reaches YouTube adds this interceptor.
 */
object YoutubeOrigin : Interceptor {
    const val PROPERTY = "kids.youtube.origin"
    private val HOSTS = setOf("www.youtube.com", "m.youtube.com", "youtube.com", "i.ytimg.com")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val origin = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }
        if (origin == null || request.url.host !in HOSTS) return chain.proceed(request)
        val target = origin.toHttpUrl()
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
