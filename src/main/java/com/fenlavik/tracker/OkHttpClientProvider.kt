package com.fenlavik.tracker

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs full request and response bodies for every call made through this client.
 */
internal val okHttpClientProvider = {
    val builder: OkHttpClient.Builder = OkHttpClient.Builder()
    val interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    builder.addInterceptor(interceptor)
    builder.build()
}
