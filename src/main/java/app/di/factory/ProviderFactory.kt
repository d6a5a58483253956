/*
 * Builds a new object on each get() call from two other providers, with the kind given at
 * construction selecting what to build: a settings store, a Retrofit client, or one of several use
 * cases and an ad event tracker. Each branch casts what primary and secondary supply, so those
 * providers must yield the types the branch expects or the cast throws ClassCastException. The
 * secondary constructor fixes kind to 1, the Retrofit branch.
 */
package app.di.factory

import ads.AdEventTracker
import android.content.Context
import app.logging.ErrorReporter
import app.payment.PaymentRepository
import attribution.ParentComponent
import com.vellazo.dating.chat.to.meet.domain.usecase.DecreaseBonusUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase
import app.function.IntListSupplier
import app.injection.MiscProviderFactory
import app.reward.DailyRewardRepository
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.domain.usecase.ShouldShowDailyRewardUseCase
import com.vellazo.dating.chat.to.meet.store.SettingStoreImp
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetCurrentLookingAgeUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLocationUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase
import endpoint.EndpointConfig
import app.di6.NetworkModule
import okhttp3.OkHttpClient
import profile.ProfileRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ProviderFactory(
    @JvmField val primary: javax.inject.Provider<*>,
    @JvmField val secondary: javax.inject.Provider<*>,
    @JvmField val kind: Int
): javax.inject.Provider<Any> {
    /**
     * The NetworkModule argument is not used. The third argument becomes primary and the second
     * becomes secondary, which lines up with kind 1: it reads the OkHttpClient from secondary and
     * the Gson from primary.
     */
    constructor(module: NetworkModule, secondary: javax.inject.Provider<*>, primary: javax.inject.Provider<*>) : this(primary, secondary, 1)

    /**
     * Each call constructs a new object; whether its inputs are shared depends on what primary and
     * secondary return.
     */
    override fun get(): Any {
        return when (kind)
        {
            0 -> {
                // Kind 0 reads the held value rather than calling get(), so primary must be a
                // MiscProviderFactory holding the context.
                val context = (primary as MiscProviderFactory<*>).delegate as Context
                val gson = secondary.get() as Gson
                SettingStoreImp(context, gson)
            }

            1 -> {
                val okHttpClient = secondary.get() as OkHttpClient
                val gson = primary.get() as Gson
                // Retrofit consults converter factories in the order they are added, so the
                // scalars converter claims plain string and primitive bodies before Gson sees the
                // rest. The base URL is read from EndpointConfig on every call, not once at
                // construction.
                val retrofit = Retrofit.Builder()
                    .baseUrl(EndpointConfig.getInstance().baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient).build()
                // The built Retrofit is passed to checkNotNullFromProvides before it is returned.
                dagger.internal.Preconditions.checkNotNullFromProvides(retrofit)
                retrofit
            }

            // Kinds 2 to 5 and the default share one pattern: primary supplies the first
            // constructor argument and secondary the second.
            2 -> {
                val paymentRepository = primary.get() as PaymentRepository
                val updateBalanceUseCase = secondary.get() as UpdateBalanceUseCase
                DecreaseBonusUseCase(paymentRepository, updateBalanceUseCase)
            }

            3 -> {
                val dailyRewardRepository = primary.get() as DailyRewardRepository
                val settingStore = secondary.get() as AppPreferences
                ShouldShowDailyRewardUseCase(dailyRewardRepository, settingStore)
            }

            4 -> {
                val analytics = primary.get() as ErrorReporter
                val singularManager = secondary.get() as ParentComponent
                AdEventTracker(analytics, singularManager)
            }

            5 -> {
                val settingStore = primary.get() as AppPreferences
                val getAgesUseCase = secondary.get() as IntListSupplier
                GetCurrentLookingAgeUseCase(settingStore, getAgesUseCase)
            }

            else -> {
                // Any kind other than 0 to 5 builds SaveLocationUseCase. An unexpected kind
                // therefore fails only through the casts, if the providers hold other types.
                val profileRepository = primary.get() as ProfileRepository
                val updateUserUseCase = secondary.get() as UpdateUserUseCase
                SaveLocationUseCase(profileRepository, updateUserUseCase)
            }
        }
    }
}
