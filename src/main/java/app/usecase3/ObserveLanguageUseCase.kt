package app.usecase3

import app.locale.LocaleManager
import app.ui.base.BaseUseCase
import java.util.Locale
import kotlinx.coroutines.flow.Flow

/**
 * Has no overrides of its own; all behaviour comes from BaseUseCase.
 */
class ObserveLanguageUseCase(
    private val languageManager: LocaleManager
) : BaseUseCase<Unit, Flow<Locale>>() {

}
