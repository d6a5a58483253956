/*
 * Opens named SharedPreferences in private mode from the given Context; Android returns the same
 * cached instance for each name.
 */
package app.core2

import android.content.Context
import android.content.SharedPreferences
import app.prefs.PreferencesProvider

class SharedPreferencesProvider(
    private val context: Context
) : PreferencesProvider {

    override fun openPreferences(name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
