/*
 * Wraps a Provider and an integer selector so one class can serve several dependency bindings: get
 * switches on id, takes an input from the wrapped provider and constructs the matching object from
 * it. Ids 0 to 5 have their own branch, and any other id builds the analytics tracker.
 */
package app.di

import app.analytics.trackers.FirebaseAnalyticsTracker
import android.content.Context
import auth.VerifyEmailApi
import com.valrovio.chat.to.flirt.shop.usecase.GetCoinPackagesUseCaseImpl
import com.vellazo.dating.chat.to.meet.data.money.store.MoneyPreferencesImpl
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopEventTracker
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.usecase.GetSpecialOfferPriceUseCase
import components.CommonComponent
import app.chat.provider.ProfileUseCase
import javax.inject.Provider
import retrofit2.Retrofit
import profile.ProfileRepository
import app.navigation.impl.SettingsRepository
import app.logging.ErrorReporter
import app.core.TraceUtils

// Builds one of several dependencies from the wrapped provider, chosen by id.
class ServiceProvider(val delegate: Provider<*>, val id: Int) : Provider<Any> {

    override fun get(): Any {
        return when (id) {
            0 -> {
                val retrofit = delegate.get() as Retrofit
                val api = retrofit.create(VerifyEmailApi::class.java)
                // Retrofit generates the implementation from the interface, and the result passes
                // through checkNotNullProvided before it is returned.
                TraceUtils.checkNotNullProvided(api)
                api
            }
            1 -> {
                // Unlike the other branches, this one never calls get; it casts the delegate to
                // reach its component and reads preferences there, so the delegate must be exactly
                // that type.
                val preferences = (delegate as CommonComponent.PreferencesProvider).component.preferences()
                SettingsRepository(preferences)
            }
            2 -> {
                val context = delegate.get() as Context
                MoneyPreferencesImpl(context)
            }
            3 -> {
                val repository = delegate.get() as ErrorReporter
                ShopEventTracker(repository)
            }
            4 -> {
                val manager = delegate.get() as ProfileRepository
                ProfileUseCase(manager)
            }
            5 -> {
                val useCase = delegate.get() as GetCoinPackagesUseCaseImpl
                GetSpecialOfferPriceUseCase(useCase)
            }
            else -> {
                val context = delegate.get() as Context
                FirebaseAnalyticsTracker(context)
            }
        }
    }
}
