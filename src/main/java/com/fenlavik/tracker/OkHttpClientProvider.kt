package com.fenlavik.tracker

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Attaches a logging interceptor that writes no request or response content to the log.
 */
internal val okHttpClientProvider = {
    val builder: OkHttpClient.Builder = OkHttpClient.Builder()
    val interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    builder.addInterceptor(interceptor)
    builder.build()
}
