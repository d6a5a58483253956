/*
 * Returns the app's AppComponent for any Context: the App itself answers directly, and any other
 * context retries through its applicationContext.
 */
package app.navigation3

import android.content.Context
import app.di6.AppComponent
import com.vellazo.dating.chat.to.meet.App

fun Context.getAppComponent(): AppComponent {
    if (this is App) {
        return appComponent
    }

    return applicationContext.getAppComponent()
}
