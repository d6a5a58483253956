package app.di8

import app.payment.PaymentNetworkDependencies
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import featurekit.FeatureDependencies
import retrofit2.Retrofit

/**
 * Dependencies of the payment graph, read from app on each call.
 */
class PaymentNetworkComponent(
    val app: App,
    val dependencies: FeatureDependencies<PaymentNetworkDependencies>,
) : PaymentNetworkDependencies {
    override fun getRetrofit(): Retrofit = app.retrofitDefault

    override fun getCommonComponent(): AppPreferences = app.appPreferences
}
