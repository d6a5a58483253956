/*
 * Lets callers open a SharedPreferences instance by its name.
 */
package app.prefs

import android.content.SharedPreferences

interface PreferencesProvider {

    fun openPreferences(name: String): SharedPreferences
}
