/*
 * Lets every subclass replace the Context the activity is built on, before AppCompatActivity
 * attaches it.
 */
package com.vellazo.dating.chat.to.meet.core.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity @JvmOverloads constructor(
    contentLayoutId: Int = 0
) : AppCompatActivity(contentLayoutId) {

    /**
     * This is final, so subclasses change the context only through wrapBaseContext.
     */
    public final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(wrapBaseContext(newBase))
    }

    abstract fun wrapBaseContext(context: Context): Context
}
