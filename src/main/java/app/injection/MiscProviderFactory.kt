/*
 * Builds one of ten objects chosen by providerId from a single untyped delegate: use cases,
 * trackers, a deep-link handler and preference stores. Because delegate is typed Any, each branch
 * casts it to the provider it expects and reads one value. The fallback returns the delegate
 * itself, so this class can also pass an existing instance through unchanged. Every other branch
 * constructs a new object on each call.
 */
package app.injection

import android.content.Context
import android.content.SharedPreferences
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailPreferencesImpl
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.IncreaseBonusUseCase
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.PreferenceEntry
import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchAnalyticsTracker
import app.di.ConfirmEmailComponent
import app.core2.UserRepository
import app.deeplink5.SpecialOfferDeepLink
import app.logging.ErrorReporter
import inject.InstanceProvider
import specialoffer.OfferScreenController
import app.di6.AppComponent2
import javax.inject.Provider
import app.di.notification.NotificationComponent
import app.prefs.PreferencesProvider
import app.profile.ProfileComponentImpl
import reactions.ReactionRepository
import app.di8.ImageUriProvider
import app.di8.ProfileRepositoryHelper
import app.di8.SessionHolder
import app.unblock.UnblockUseCase
import app.di10.FragmentComponent
import java.util.concurrent.TimeUnit

class MiscProviderFactory<T>(
    @JvmField val delegate: Any,
    val providerId: Int
) :
    InstanceProvider<T> {
    override fun get(): T {
        // Any id outside 0 to 8 returns delegate cast to T. If T is wrong, the failure appears
        // only where the caller uses the value.
        return when (providerId) {
            0 -> ProfileChangesDefaultUseCase((delegate as ProfileComponentImpl.MapperProvider).get() as ReactionRepository)
            // Ids 1 and 7 both take UserRepository from ProfileComponentImpl.HttpClientProvider2,
            // feeding MoneyUseCase and IncreaseBonusUseCase respectively.
            1 -> MoneyUseCase((delegate as ProfileComponentImpl.HttpClientProvider2).get() as UserRepository)
            2 -> ConfirmEmailPreferencesImpl((delegate as ConfirmEmailComponent.ContextProvider).get() as Context)
            3 -> {
                val cacheSharedPreferencesHolder: PreferencesProvider =
                    (delegate as Provider<*>).get() as PreferencesProvider
                // TimeUnit.HOURS.toMillis(1L) gives 3,600,000 ms as the entry's validity window.
                val validityMillis = TimeUnit.HOURS.toMillis(1L)
                // simpleName is null only for anonymous or local classes. For this named class it
                // yields "PreferenceEntry", and the elvis only satisfies the non-null type.
                val name = PreferenceEntry::class.simpleName ?: ""
                val preferences: SharedPreferences =
                    cacheSharedPreferencesHolder.openPreferences("MutualCacheValidator.pref")
                PreferenceEntry(validityMillis, name, preferences)
            }

            4 -> MatchAnalyticsTracker((delegate as AppComponent2.ErrorReporterProvider).get() as ErrorReporter)
            5 -> UnblockUseCase((delegate as NotificationComponent.ChatCacheProvider).get() as ProfileRepositoryHelper)
            6 -> SpecialOfferDeepLink((delegate as AppComponent2.OfferScreenControllerProvider).get() as OfferScreenController)
            7 -> IncreaseBonusUseCase((delegate as ProfileComponentImpl.HttpClientProvider2).get() as UserRepository)
            // Fully qualified to use the TempImageFileUseCase in package usecase, which takes an
            // ImageUriProvider, instead of this package's class of the same name.
            8 -> usecase.TempImageFileUseCase((delegate as FragmentComponent.ImageUriProviderGetter).get() as ImageUriProvider)
            else -> delegate
        } as T
    }
}
