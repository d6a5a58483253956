/*
 * Parent dependencies from which SessionComponents builds a SessionComponent. It extends
 * AgreementViewHost and supplies the Android Context, a Retrofit instance, AppPreferences, a
 * UserRepository, a UserEditor, a MainViewModelHolder and a StateHolder.
 */
package app.session3

import android.content.Context
import app.component.core.AgreementViewHost
import app.core2.MainViewModelHolder
import app.core2.UserRepository
import app.profile4.UserEditor
import app.state3.StateHolder
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import retrofit2.Retrofit

interface AppComponent : AgreementViewHost {
    fun getNotificationManager(): UserEditor
    fun getCommonComponent(): AppPreferences
    fun getContext(): Context
    fun getUserRepository(): UserRepository
    fun getRetrofit(): Retrofit
    fun getConfigRepository(): MainViewModelHolder
    fun getLocalStorage(): StateHolder
}
