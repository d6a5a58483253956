/*
 * Registers the authorization screens' Koin definitions. They cover view models for social
 * sign-in, gender, password, email, recovery, login and age, and the use cases and services those
 * resolve. Several bindings come from properties of the passed AppComponent; others come from
 * definition objects invoked with the scope and parameters and then cast. Koin resolves each get()
 * by the type the constructor expects, so every such type must be bound in the loaded graph, or
 * resolution fails when that object is first requested.
 */
package app.di3

import android.content.Context
import app.account.AccountApi
import app.account.SuspendSupplier
import app.attr.AppComponent
import app.attr.AsyncDataSource
import app.attr.IntentProvider
import app.compose.RecoveryViewModel
import app.attr.LabelProvider
import app.auth.SocialLoginUseCase
import app.function.IntListSupplier
import app.locale.LocaleManager
import app.logging.ErrorReporter
import app.profile.sync.ProfileSyncer
import app.profile.sync.SocialAuthManager
import app.profile.sync.SocialAuthManagerImpl
import app.profile.sync.SyncTask
import app.state.BaseStateHolder
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.LoginByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.PasswordRecoveryUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.RegisterByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignInUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignOutSocialUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email.EmailViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialViewModel
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The authorization screens' graph, all in the root scope: view models are made anew on each
 * request, everything else once. The app's parts come from AppComponent.
 */
internal fun authorizationModule(dependencies: AppComponent): Module = module {
    // View models
    factory { BaseStateHolder() }
    factory { SocialViewModel(get(), get(), get(), get(), get()) }
    // params.get() reads a value the caller passes when requesting the view model; the other get()
    // calls resolve from the graph.
    factory { params -> GenderViewModel(params.get(), get()) }
    factory { params -> PasswordViewModel(params.get(), get(), get(), get()) }
    factory { params -> EmailViewModel(params.get(), get()) }
    factory { PasswordRecoveryViewModel(get(), get()) }
    factory { LoginViewModel(get(), get(), get(), get()) }
    factory { RecoveryViewModel() }
    // Two caller parameters come first, then eight graph dependencies. A request that does not
    // supply both parameters fails when the view model is created.
    factory { params -> AgeViewModel(params.get(), params.get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    // Singletons
    single { RepositoryDefinition(dependencies, 0)(this, it) as AccountApi }
    // DependencyDefinition is invoked with the scope and parameters, and its result is cast: with
    // 0 to IntListSupplier, with 1 to IntentProvider. A result of another type throws
    // ClassCastException on first resolution.
    single { DependencyDefinition(dependencies, 0)(this, it) as IntListSupplier }
    // Each of these AppComponent properties is read once, when its single is first resolved; later
    // changes to the property are not seen through the graph.
    single<LocaleManager> { dependencies.analytics }
    single<ErrorReporter> { dependencies.network }
    single<AsyncDataSource> { dependencies.dependencies }
    single<AppPreferences> { dependencies.commonComponent }
    // Same class as the AccountApi binding above with 1 instead of 0, here cast to LabelProvider.
    single { RepositoryDefinition(dependencies, 1)(this, it) as LabelProvider }
    single<Context> { dependencies.context }
    single { DependencyDefinition(dependencies, 1)(this, it) as IntentProvider }
    // ModuleDefinition(0) yields the SignUpUseCase, and ModuleDefinition(1) the
    // SignOutSocialUseCase below.
    single { ModuleDefinition(0)(this, it) as SignUpUseCase }
    // Built on first request. Their get() arguments come from definitions in this module or in
    // others loaded with it.
    single { SignInUseCase(get(), get(), get()) }
    single { PasswordRecoveryUseCase(get(), get()) }
    single { LoginByTokenUseCase(get(), get(), get()) }
    single { RegisterByTokenUseCase(get(), get(), get()) }
    // The profile syncer also stands for SyncTask and SuspendSupplier: one instance for all three.
    single { ProfileSyncer(get(), get(), get()) } binds arrayOf(SyncTask::class, SuspendSupplier::class)
    single { ModuleDefinition(1)(this, it) as SignOutSocialUseCase }
    // Bound by its interface, so dependents ask for SocialAuthManager and get this one
    // implementation.
    single<SocialAuthManager> { SocialAuthManagerImpl() }
    single { SocialLoginUseCase(get()) }
}
