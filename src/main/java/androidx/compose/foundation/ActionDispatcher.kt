/*
 * Packs many unrelated one-argument callbacks into a single Function1 type: each instance pairs a
 * captured target with an integer selector, and invoke picks the branch for that selector, casts
 * target and param to the types the branch expects and runs it. A caller must build the instance
 * with the selector that matches the target it passes, and call it only with the matching argument
 * type; any mismatch fails with ClassCastException at the casts. The branches cover Compose UI
 * helpers, edit command formatting, DataStore cleanup and migration setup, dependency registration
 * for an app component, click handlers, and view model error handlers that log, map the error to a
 * string resource and post an event. Selectors 0 through 28 have their own branches, and every
 * other value falls into the SocialViewModel error branch. Eighteen branches return Unit; the rest
 * return a looked-up, built or formatted value.
 */
package androidx.compose.foundation

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.material3.d1_2
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.g
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.MultiProcessCoordinator
import androidx.datastore.core.StorageConnection
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.a
import androidx.datastore.preferences.b
import androidx.navigation.NavDeepLink

import app.account.AccountApi
import app.account.SuspendSupplier
import app.auth.SocialLoginUseCase
import bindings.ComponentDefinitions
import bindings.ComponentSuppliers
import bindings.Definitions
import app.container.ContainerRegistry
import app.attr.AppComponent
import app.attr.AsyncDataSource
import app.attr.IntentProvider
import app.attr.LabelProvider
import definition.DefinitionBinding
import app.di3.DependencyDefinition
import app.ui2.ErrorMapper
import app.function.IntListSupplier
import model.ListItem
import app.locale.LocaleManager
import logging.Logger2
import provider.FactoryProvider
import provider.SingletonProvider
import app.compose.RecoveryViewModel
import veltedor.ClassNameCache
import registry.Scopes
import app.report.ActionReportFragmentToParentReasonsFragment
import app.logging.ErrorReporter
import app.navigation.NavEvent
import result.ResultViewModel
import app.state.BaseStateHolder
import app.profile.sync.ProfileSyncer
import app.profile.sync.SocialAuthManager
import app.profile.sync.SyncTask

import com.google.firebase.datastorage.JavaDataStorage
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.LoginByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.PasswordRecoveryUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.RegisterByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignInUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignOutSocialUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email.EmailViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordEffect
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatNavigationEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.result.ResultFragment
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.SpecialOfferTimesUpViewModel
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.timesup.TimesUpEffect

import kotlin.text.f
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.e

import org.koin.core.definition.Kind

import java.io.File
import java.lang.reflect.Constructor

import kotlin.reflect.KClass

/**
 * Holds the captured receiver and the branch number; both are plain JVM fields, so they can be
 * read without accessors, and neither changes after construction.
 */
public final class ActionDispatcher(
    @JvmField public val target: Any,
    @JvmField public val selector: Int,
) : Function1<Any?, Any?> {

    /**
     * Uses the edit command itself as the target with selector 6, so invoke formats each command
     * passed to it and marks the one that is this command.
     */
    constructor(command: EditCommand, processor: EditProcessor) : this(command, 6)

    /**
     * param is nullable because selector 7 accepts a null Throwable; every other branch casts it
     * to a non-null type, or ignores it after the cast.
     */
    override fun invoke(param: Any?): Any? {
        when (selector) {
            0 -> {
                val node = target as ClickableNode
                // The node's w callback runs only while its v flag is set; otherwise the call does
                // nothing and still returns Unit.
                if (node.v) {
                    node.w.invoke()
                }
                return Unit
            }

            1 -> {
                val padding = target as PaddingValues
                val properties = param as InspectorInfo
                // Records the captured padding under the property name "paddingValues"; nothing is
                // computed or returned.
                properties.a.c("paddingValues", padding)
                return Unit
            }

            2 -> {
                // param must be a boxed Int; the provider's c result is returned unchanged.
                return (target as LazyGridSpanLayoutProvider).c(param as Int)
            }

            3 -> {
                val parentSemantics = target as SemanticsPropertyReceiver
                val node = param as ParentSemanticsNode
                // The order is kept as written: p is set before o runs with the receiver, and W is
                // called on g(node) only after o returns. The branch always returns false.
                node.p = true
                node.o.invoke(parentSemantics)
                g(node).W()
                return false
            }

            4 -> {
                val state = target as MovableContentState
                val reference = param as MovableContentStateReference
                // Looks up the reference's e in the state's a through c and returns whatever that
                // lookup yields, which may be null.
                return state.a.c(reference.e)
            }

            5 -> {
                val resolver = target as FontFamilyResolverImpl
                val request = param as TypefaceRequest
                // Copies the request with its first field replaced by null and fields b to e kept,
                // so two requests that differ only in that first field resolve to the same result.
                // Only the resolved value is returned, not the wrapper.
                return resolver.b(TypefaceRequest(null, request.b, request.c, request.d, request.e)).value
            }

            6 -> {
                val current = target as EditCommand
                val command = param as EditCommand
                // Identity, not equality, picks the marker: only the very instance that is this
                // command gets " > ", and every other line gets three spaces so the descriptions
                // line up.
                val prefix = if (current === command) " > " else "   "
                // Commit and composing text commands report only the text length and cursor
                // position, not the text. Example: the current CommitTextCommand with 5 characters
                // and cursor 1 gives " > CommitTextCommand(text.length=5, newCursorPosition=1)".
                val description = if (command is CommitTextCommand) {
                    "CommitTextCommand(text.length=" + command.a.b.length + ", newCursorPosition=" + command.b + ')'
                } else if (command is SetComposingTextCommand) {
                    "SetComposingTextCommand(text.length=" + command.a.b.length + ", newCursorPosition=" + command.b + ')'
                } else if (command is SetComposingRegionCommand) {
                    command.toString()
                } else if (command is DeleteSurroundingTextCommand) {
                    command.toString()
                } else if (command is DeleteSurroundingTextInCodePointsCommand) {
                    command.toString()
                } else if (command is SetSelectionCommand) {
                    command.toString()
                } else if (command is FinishComposingTextCommand) {
                    "FinishComposingTextCommand()"
                } else if (command is BackspaceCommand) {
                    "BackspaceCommand()"
                } else if (command is MoveCursorCommand) {
                    command.toString()
                } else if (command is DeleteAllCommand) {
                    "DeleteAllCommand()"
                } else {
                    "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                return prefix + description
            }

            7 -> {
                val store = target as DataStoreImpl<Any?>
                val connectionDelegate = store.j
                // A null param skips publishing the Final state but still closes the connection
                // below.
                val updatesFinished = param as Throwable?
                if (updatesFinished != null) {
                    // Wraps the throwable in Final and passes it to h.b before the connection is
                    // closed.
                    store.h.b(Final<Any?>(updatesFinished))
                }
                // Checking isInitialized first means a connection that was never opened is not
                // created just to be closed.
                if (connectionDelegate.isInitialized()) {
                    (connectionDelegate.value as StorageConnection<*>).close()
                }
                return Unit
            }

            8 -> {
                val scope = target as CoroutineScope
                val file = param as File
                // Each call builds a new coordinator from the scope's coroutine context and the
                // given file; nothing is cached here.
                return MultiProcessCoordinator(scope.coroutineContext, file)
            }

            9 -> {
                // Returns true when the string is absent from the collection returned by b(), and
                // false when it is present.
                return !(target as NavDeepLink).b().contains(param as String)
            }

            10 -> {
                val item = target as ListItem
                // The clicked view is cast but not used.
                param as View
                (item as ListItem.PackageTimerItem).onClick.invoke()
                return Unit
            }

            11 -> {
                val viewModel = target as SpecialOfferTimesUpViewModel
                val t = param as Throwable
                // Failure path for loading offer prices: the error is logged first, then shown to
                // the user.
                Logger2.LogInstance.error(t, "Could not get offer prices")
                val event = viewModel.effectChannel
                // R.string.error is handed to the mapper as the second argument alongside the
                // throwable.
                val R_string_error = ErrorMapper.toErrorMessage(t, R.string.error)
                // trySend does not suspend, and its result is not checked, so the message is
                // posted only if the channel accepts it right away.
                event.trySend(TimesUpEffect.ShowMessage(R_string_error))
                return Unit
            }

            12 -> {
                val storage = target as JavaDataStorage
                val context = param as Context
                val preferencesName = storage.b
                val keysToMigrate = a
                val shouldRunMigration = b(keysToMigrate)
                val produceMigrations = a()
                // Returns a list with exactly one SharedPreferencesMigration, built from the
                // context, storage.b, b(a) and a().
                return listOf(SharedPreferencesMigration(context,
                                                         preferencesName,
                                                         shouldRunMigration,
                                                         produceMigrations))
            }

            13 -> {
                val receiver = target as AppComponent
                val registry = param as ContainerRegistry
                // Every definition in this branch shares the root scope, and all of them start
                // from the same empty secondary type list.
                val rootScope = Scopes.root
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()

                // View models, created anew on each request
                registry.register(FactoryProvider(DependencyDefinition(rootScope, GenderViewModel::class,
                    androidx.compose.material3.carousel.b_2(5), factoryKind, secondaryTypes)))
                registry.register(FactoryProvider(DependencyDefinition(rootScope, AgeViewModel::class,
                    androidx.compose.foundation.draganddrop.b_2(15), factoryKind, secondaryTypes)))
                registry.register(FactoryProvider(DependencyDefinition(rootScope, EmailViewModel::class,
                    androidx.compose.foundation.lazy.staggeredgrid.b_2(3), factoryKind, secondaryTypes)))
                registry.register(FactoryProvider(DependencyDefinition(rootScope, PasswordViewModel::class,
                    androidx.compose.material3.carousel.b_2(4), factoryKind, secondaryTypes)))
                registry.register(FactoryProvider(DependencyDefinition(rootScope, LoginViewModel::class,
                    d1_2(0.toByte(), 4), factoryKind, secondaryTypes)))
                registry.register(FactoryProvider(DependencyDefinition(rootScope, PasswordRecoveryViewModel::class,
                    Definitions(2), factoryKind, secondaryTypes)))
                registry.register(FactoryProvider(DependencyDefinition(rootScope, BaseStateHolder::class,
                    androidx.compose.ui.text.b_2(9), factoryKind, secondaryTypes)))
                registry.register(FactoryProvider(DependencyDefinition(rootScope, SocialViewModel::class,
                    androidx.compose.foundation.draganddrop.b_2(16), factoryKind, secondaryTypes)))
                registry.register(FactoryProvider(DependencyDefinition(rootScope, RecoveryViewModel::class,
                    androidx.compose.foundation.layout.b_2(14), factoryKind, secondaryTypes)))

                // Singletons
                val singletonKind = Kind.Singleton
                // These singleton factories capture the AppComponent receiver, unlike the
                // Definitions and b_2 factories, which are built from a number alone.
                registry.register(SingletonProvider(DependencyDefinition(rootScope, AccountApi::class,
                    ComponentDefinitions(receiver, 0), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, IntListSupplier::class,
                    ComponentSuppliers(receiver, 1), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, LocaleManager::class,
                    androidx.compose.foundation.layout.d0_2(receiver, 3), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, ErrorReporter::class,
                    androidx.compose.runtime.p(receiver, 3), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, AsyncDataSource::class,
                    androidx.compose.animation.core.e(receiver, 4), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, AppPreferences::class,
                    androidx.compose.foundation.text.input.internal.d0_2(receiver, 3), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, LabelProvider::class,
                    ComponentDefinitions(receiver, 1), singletonKind, secondaryTypes)))
                // The Android Context is itself registered as a singleton, produced from the
                // receiver.
                registry.register(SingletonProvider(DependencyDefinition(rootScope, Context::class,
                    androidx.compose.foundation.layout.d_2(receiver, 3), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, IntentProvider::class,
                    ComponentSuppliers(receiver, 0), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, SignUpUseCase::class,
                    Definitions(0), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, SignInUseCase::class,
                    androidx.compose.ui.text.b_2(7), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, PasswordRecoveryUseCase::class,
                    androidx.compose.foundation.layout.b_2(12), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, LoginByTokenUseCase::class,
                    androidx.compose.foundation.lazy.staggeredgrid.b_2(2), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, RegisterByTokenUseCase::class,
                    androidx.compose.material3.carousel.b_2(3), singletonKind, secondaryTypes)))

                // profileSyncer, also bound to the types it implements
                val profileSyncerDefinition = DependencyDefinition(rootScope, ProfileSyncer::class,
                    d1_2(0.toByte(), 3), singletonKind, secondaryTypes)
                // The syncer is registered under its own class first; the extra lookups below
                // point at this same provider, so every type resolves to one instance.
                val profileSyncer = SingletonProvider(profileSyncerDefinition)
                registry.register(profileSyncer)
                val binding = DefinitionBinding(registry, profileSyncer)
                val boundTypes = arrayOf<KClass<*>>(SyncTask::class, SuspendSupplier::class)
                // The current list is the shared empty list given to every definition above, so it
                // is copied into a new list instead of being added to in place.
                val currentTypes = profileSyncerDefinition.secondaryTypes as Collection<KClass<*>>
                // Capacity is the current size plus the two bound types; with the empty list that
                // is 0 + 2 = 2, giving [SyncTask, SuspendSupplier].
                val mergedTypes = ArrayList<KClass<*>>(currentTypes.size + 2)
                mergedTypes.addAll(currentTypes)
                mergedTypes.addAll(boundTypes)
                profileSyncerDefinition.secondaryTypes = mergedTypes
                // Each bound type gets its own mapping key of the form "<full class name>::<scope
                // key>", and each key points at the same provider instance.
                for (boundType in boundTypes) {
                    val scopeKey = profileSyncer.definition.scopeKey
                    val mapping = ClassNameCache.fullName(boundType) + "::" + scopeKey
                    // The mapping goes into binding.registry, which is the registry passed into
                    // this branch.
                    binding.registry.mappings.put(mapping, profileSyncer)
                }

                registry.register(SingletonProvider(DependencyDefinition(rootScope, SignOutSocialUseCase::class,
                    Definitions(1), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, SocialAuthManager::class,
                    androidx.compose.ui.text.b_2(8), singletonKind, secondaryTypes)))
                registry.register(SingletonProvider(DependencyDefinition(rootScope, SocialLoginUseCase::class,
                    androidx.compose.foundation.layout.b_2(13), singletonKind, secondaryTypes)))
                // The three registrations after the syncer do not depend on its extra bindings.
                return Unit
            }

            14 -> {
                val fragment = target as ReportFragment
                param as View
                // Reading the lazy value creates the view model on first access; the clicked view
                // is not used.
                val reportViewModel = fragment.viewModelLazy.value as ReportViewModel
                val eventChannel = reportViewModel.eventChannel
                val publicId = reportViewModel.publicId
                // The navigation action carries the view model's publicId to the reasons screen.
                eventChannel.trySend(ReportEvent.ShowScreen(
                    ActionReportFragmentToParentReasonsFragment(publicId)))
                return Unit
            }

            15 -> {
                val fragment = target as ResultFragment
                param as View
                (fragment.viewModelLazy.value as ResultViewModel).eventChannel
                    .trySend(NavEvent.Empty)
                return Unit
            }

            16 -> {
                val state = target as State<*>
                val scope = param as GraphicsLayerScope
                // The state is read on every call, so the latest value is used; it must hold a
                // Number, and any numeric type is converted with toFloat.
                scope.b((state.value as Number).toFloat())
                return Unit
            }

            17 -> {
                val viewModel = target as AgeViewModel
                val t = param as Throwable
                // Sign-up failure on the age step: the error is logged, sent to analytics with no
                // extra data, then mapped to a message.
                Logger2.LogInstance.error(t, "Could not sing up")
                viewModel.analytics.logError(t, null)
                val event = viewModel.events
                val R_string_could_not_sign_up = ErrorMapper.toErrorMessage(t, R.string.could_not_sign_up)
                // The mapped message uses could_not_sign_up as its resource argument and is posted
                // without suspending.
                event.trySend(AgeEvent.ShowError(R_string_could_not_sign_up))
                return Unit
            }

            18 -> {
                // param is ignored; the target function runs and its result is returned as is,
                // including null.
                return (target as Function0<*>).invoke()
            }

            19 -> {
                val fragment = target as GenderFragment
                param as View
                val viewModel = fragment.viewModel
                // The analytics event is sent before the gender is selected, so the tap is
                // recorded even if the selection then fails.
                com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics,
                  "RegStep1_ManButton",
                  null,
                  null,
                  6)
                viewModel.selectGender(Gender.MALE)
                return Unit
            }

            20 -> {
                val viewModel = target as DeleteAccountViewModel
                val t = param as Throwable
                Logger2.LogInstance.error(t, "Could not get reward")
                val event = viewModel.events
                val R_string_could_not_get_reward = ErrorMapper.toErrorMessage(t, R.string.could_not_get_reward)
                event.trySend(DeleteAccountEvent.ShowError(R_string_could_not_get_reward))
                // Re-enables the state after the error has been posted, so the screen can be used
                // again after a failure.
                viewModel.mutableEnabledState.value = true
                return Unit
            }

            21 -> {
                (target as ArrayList<String>).add(param as String)
                return Unit
            }

            22 -> {
                val viewModel = target as PasswordViewModel
                val t = param as Throwable
                Logger2.LogInstance.error(t, "Could not sign up")
                val analytics = viewModel.analytics
                val event = viewModel.effectChannel
                // The analytics event is sent for every sign-up failure, before the effect is
                // chosen.
                com.google.android.gms.internal.play_billing.a_2.o(analytics, "register_registerError", null,
                  null, 6)
                // The is check also matches subclasses; an already registered email navigates back
                // with an error, and every other failure shows an error on the same screen.
                if (t is AuthorizationError.EmailAlreadyRegistered) {
                    event.trySend(PasswordEffect.NavigateUpWithError())
                } else {
                    event.trySend(PasswordEffect.ShowError())
                }
                return Unit
            }

            23 -> {
                val map = target as AbstractMap<*, *>
                val entry = param as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                // Comparing by identity with the map stops a map that contains itself from
                // recursing forever in toString. Example: entry k to the map itself gives "k=(this
                // Map)", ("a", 1) gives "a=1", and a null key prints as "null".
                return (if (key === map) "(this Map)" else key.toString()) + '=' +
                    (if (value !== map) value.toString() else "(this Map)")
            }

            24 -> {
                // param must be a boxed Int; the target's d result is returned.
                return (target as f.b).d(param as Int)
            }

            25 -> {
                // Passes the constructor and the throwable to e and returns its result.
                return e(target as Constructor<*>, param as Throwable)
            }

            26 -> {
                val fragment = target as ChatFragment
                param as View
                val chatViewModel = fragment.viewModel
                // The analytics event "chat_AddPhoto" is sent first, then RefreshChat is posted on
                // the view model's channel.
                com.google.android.gms.internal.play_billing.a_2.o(chatViewModel.analytics,
                  "chat_AddPhoto",
                  null,
                  null,
                  6)
                chatViewModel.eventChannel.trySend(ChatNavigationEvent.RefreshChat)
                return Unit
            }

            27 -> {
                val viewModel = target as ChatViewModel
                val t = param as Throwable
                // Failure while paging older messages: the error is logged, then
                // could_not_load_data is used as the mapped message's resource.
                Logger2.LogInstance.error(t, "Could not load more messages")
                val event = viewModel.eventChannel
                val R_string_could_not_load_data = ErrorMapper.toErrorMessage(t, R.string.could_not_load_data)
                event.trySend(ChatNavigationEvent.ShowError(R_string_could_not_load_data))
                return Unit
            }

            28 -> {
                val fragment = target as HotFragment
                val view = param as View
                // Unlike the other click branches, this one uses the clicked view, passing it to
                // the tutorial step along with TutorialStep.DISLIKE.
                fragment.viewModel.showTutorialStep(TutorialStep.DISLIKE, view)
                return Unit
            }

            else -> {
                // Catches every selector not listed above, so an instance with an unexpected
                // selector fails the SocialViewModel cast instead of being skipped.
                val viewModel = target as SocialViewModel
                val t = param as Throwable
                Logger2.LogInstance.error(t, "Could not sign in")
                // Loading is cleared before logging and posting the error, so the spinner stops
                // even if the event is not delivered.
                viewModel.loading.value = false
                viewModel.analytics.logError(t, null)
                val event = viewModel.events
                val R_string_could_not_sign_in = ErrorMapper.toErrorMessage(t,
                                                                             R.string.could_not_sign_in)
                event.trySend(SocialEvent.ShowError(R_string_could_not_sign_in))
                return Unit
            }
        }
    }
}
