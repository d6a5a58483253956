/*
 * Wraps a single AdPreferencesImpl in a plain holder object.
 */
package ad.prefs

import com.valrovio.chat.to.flirt.data.ad.store.AdPreferencesImpl

class AdPreferencesHolder(
    val adPreferences: AdPreferencesImpl,
)
