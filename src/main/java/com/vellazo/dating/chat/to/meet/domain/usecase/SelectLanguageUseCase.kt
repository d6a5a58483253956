/*
 * Switches the app language: resolves a display name for the chosen Locale, saves that name to the
 * profile, then applies the locale locally.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import app.locale.LocaleManager
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepository
import java.util.Locale

class SelectLanguageUseCase(
    private val languageManager: LocaleManager,
    private val profileRepository: ProfileRepository
): UseCase<SelectLanguageUseCase.SelectLanguageParam, Unit>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.Default

    data class SelectLanguageParam(val locale: Locale) {
        override fun toString() = "Param(locale=$locale)"
    }

    override suspend fun execute(param: SelectLanguageParam) {
        // An unknown locale fails here with IllegalArgumentException before the profile or the
        // local locale is touched.
        val name = languageManager.getLanguageName(param.locale) ?: throw IllegalArgumentException("Incorrect language code")
        profileRepository.updateLanguage(name)
        // Applied last, so a failed profile update leaves the current locale unchanged.
        languageManager.setLocale(param.locale)
    }
}
