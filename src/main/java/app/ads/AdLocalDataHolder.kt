/*
 * Keeps an AdPreferencesHolder in a public property and adds no behaviour of its own.
 */
package app.ads

import ad.prefs.AdPreferencesHolder

class AdLocalDataHolder(val adLocalDataSource: AdPreferencesHolder)
