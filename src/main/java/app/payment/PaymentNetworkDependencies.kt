/*
 * Extends AgreementViewHost with accessors for a Retrofit instance and AppPreferences.
 * AppPreferences is exposed under the name getCommonComponent.
 */
package app.payment

import app.component.core.AgreementViewHost
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import retrofit2.Retrofit

interface PaymentNetworkDependencies : AgreementViewHost {
    fun getRetrofit(): Retrofit
    fun getCommonComponent(): AppPreferences
}
