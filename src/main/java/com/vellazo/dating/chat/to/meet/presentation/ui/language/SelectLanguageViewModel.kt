/*
 * Builds the checkable list for a language picker and applies the chosen locale when the user
 * confirms. The supported locales, a pending selection and the app's live locale are combined into
 * LanguageItems. Each name is shown in the active locale, while the check mark follows the pending
 * choice. Tapping an item only changes the pending selection; onOkClicked runs the use case and
 * then emits LanguageChanged.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.language

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.domain.usecase.SelectLanguageUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import language.LanguageItem
import app.locale.LocaleManager
import app.ui2.capitalize
import java.util.Locale

class SelectLanguageViewModel(
    languageManager: LocaleManager,
    private val languageUseCase: SelectLanguageUseCase,
) : BaseViewModel() {

    /**
     * The channel is buffered, so send rarely suspends when no screen is collecting. receiveAsFlow
     * hands each event to only one collector.
     */
    private val _events = Channel<LanguageEvent>(capacity = Channel.BUFFERED)
    val eventFlow: Flow<LanguageEvent> = _events.receiveAsFlow()

    private val availableLocales: Flow<List<Locale>> =
        flowOf(languageManager.supportedLocales)

    /**
     * Starts at the app's current locale, so the active language is checked when the picker opens.
     */
    private val selectedLocale: MutableStateFlow<Locale> =
        MutableStateFlow(languageManager.localeFlow.value)

    /**
     * Matching is by language code only, so with a pending locale of en-GB an en-US entry would
     * also show as checked.
     */
    val items: Flow<List<LanguageItem>> = combine(
        availableLocales,
        selectedLocale,
        languageManager.localeFlow,
    ) { locales, currentLocale, viewingLocale ->
        locales.mapIndexed { index, localeInfo ->
            LanguageItem(
                index = index,
                displayName = localeInfo.getDisplayName(viewingLocale).capitalize(localeInfo),
                isChecked = currentLocale.language == localeInfo.language,
                // Marks this entry as the pending choice until OK is pressed
                onItemChecked = { selectedLocale.value = localeInfo },
            )
        }
    }

    /**
     * LanguageChanged is sent only after the use case returns; if the use case throws, no event is
     * emitted.
     */
    fun onOkClicked() = launch {
        languageUseCase(SelectLanguageUseCase.SelectLanguageParam(selectedLocale.value))
        _events.send(LanguageEvent.LanguageChanged)
    }
}
