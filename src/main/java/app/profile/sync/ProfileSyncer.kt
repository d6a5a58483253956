/*
 * Fetches profile data for the language of the current locale. On request, it also signs the user
 * out of social auth.
 */
package app.profile.sync

import app.attr.AsyncDataSource
import app.account.SuspendSupplier
import app.locale.LocaleManager

class ProfileSyncer(
    private val languageManager: LocaleManager,
    private val profileContract: AsyncDataSource,
    private val socialAuthManager: SocialAuthManager
) : SyncTask, SuspendSupplier {

    override suspend fun execute() {
        val currentLanguage = languageManager.localeFlow.value
        // An empty language becomes null here, so the elvis throws; a code such as "en" passes
        // unchanged to fetchValue.
        val languageCode = currentLanguage.language.ifEmpty { null }
            ?: throw IllegalArgumentException("Incorrect language code")
        profileContract.fetchValue(languageCode)
    }

    override suspend fun clearSocialAuth() {
        socialAuthManager.signOut()

    }
}
