package app.navigation.impl

import com.vellazo.dating.chat.to.meet.common.AppPreferences

/**
 * The settings repository App creates and AccountViewModel receives; no caller reads a member of it yet.
 */
class SettingsRepository(val preferences: AppPreferences? = null)
