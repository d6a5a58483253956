/*
 * Every getter forwards to an App member on each call and keeps nothing here, so the next call
 * sees whatever App holds at that moment.
 */
package app.di8

import android.content.Context
import app.core2.MainViewModelHolder
import app.core2.UserRepository
import app.session3.AppComponent
import app.state3.StateHolder
import app.profile4.UserEditor
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import retrofit2.Retrofit
import app.injection2.AppComponent as AppCoreComponent

/**
 * The confirm-email dependencies (app.session3.AppComponent) App hands to SessionComponents: App's
 * fields and its app-core component, read on each call.
 */
class ConfirmEmailAppDependencies(val app: App) : AppComponent {
    override fun getNotificationManager(): UserEditor = app.userManager

    override fun getCommonComponent(): AppPreferences = app.appPreferences

    override fun getContext(): Context = app.applicationContext

    /**
     * The user repository handed out is App's money manager.
     */
    override fun getUserRepository(): UserRepository = app.moneyManager

    override fun getRetrofit(): Retrofit = app.retrofitDefault

    /**
     * The config repository handed out is App's product catalog.
     */
    override fun getConfigRepository(): MainViewModelHolder = app.productCatalog

    /**
     * The cast throws ClassCastException if appCoreComponent holds any other type.
     */
    override fun getLocalStorage(): StateHolder = (app.appCoreComponent.value as AppCoreComponent).chatSettings
}
