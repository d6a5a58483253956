package settingscases

import app.builtins.fallback.AppSettings

/**
 * The session settings use case UseCaseFactory builds (id 3) over the settings Hot's component
 * hands it.
 */
class GetSettingsUseCase(val appSettings: AppSettings)
