package components

import com.vellazo.dating.chat.to.meet.common.AppPreferences

/**
 * The common dependencies a feature component reads its shared preferences from.
 */
interface CommonComponent {

    fun preferences(): AppPreferences

    /**
     * Hands out the component's preferences; ServiceProvider kind 1 reads them from component
     * directly.
     */
    class PreferencesProvider(@JvmField val component: CommonComponent) : javax.inject.Provider<AppPreferences> {
        override fun get(): AppPreferences = component.preferences()
    }
}
