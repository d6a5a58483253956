package app.navigation.impl

/**
 * The settings repository App creates and AccountViewModel receives; no caller reads a member of it yet.
 */
class SettingsRepository
