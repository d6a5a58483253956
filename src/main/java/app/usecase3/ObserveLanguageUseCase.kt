package app.usecase3

import app.locale.LocaleManager
import app.ui.base.BaseUseCase
import java.util.Locale
import kotlinx.coroutines.flow.Flow

/**
 * Emits the app's current locale and every later change.
 */
class ObserveLanguageUseCase(
    private val languageManager: LocaleManager
) : BaseUseCase<Unit, Flow<Locale>>() {

    override fun execute(parameters: Unit): Flow<Locale> = languageManager.localeFlow
}
