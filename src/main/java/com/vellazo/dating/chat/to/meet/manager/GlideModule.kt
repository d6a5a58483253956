/*
 * Glide app module that routes GlideUrl image loads through the OkHttpClient held by the app
 * component.
 */
package com.vellazo.dating.chat.to.meet.manager

import android.content.Context
import app.di6.AppComponent2
import app.navigation3.getAppComponent
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import okhttp3.OkHttpClient

class GlideModule : AppGlideModule() {
    /**
     * Set in applyOptions, which Glide calls before registerComponents; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var okHttpClient: OkHttpClient

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The cast throws ClassCastException if the context's component is not an AppComponent2.
        val appComponent = context.getAppComponent() as AppComponent2
        okHttpClient = appComponent.okHttpClient.get()
    }
}
