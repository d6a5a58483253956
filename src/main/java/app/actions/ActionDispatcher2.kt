/*
 * Runs one of 29 numbered actions, or a fallback action, against a single target object that is
 * held with its opcode. The opcode chosen at construction decides both the type that the target is
 * cast to and the work done on it. Some branches hand back a built or looked-up object. The rest
 * act only for their side effects and end with Unit. The target must match the type its opcode
 * expects, or the cast fails with ClassCastException before any work starts.
 */
package app.actions

import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.foundation.text.f1_2
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.datastore.core.MultiProcessCoordinator
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.a_2
import androidx.navigation.internal.NavControllerImpl
import androidx.paging.PagingLogger
import androidx.window.layout.SafeWindowLayoutComponentProvider
import androidx.window.reflection.ReflectionUtils
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.PreferenceDao_Impl
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountViewModel
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.ProfileSection
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.datingchristmas.SpecialOfferDatingChristmasFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment
import format.CookieNavigator
import scope.KoinScope
import kotlin.math.abs
import kotlin.jvm.internal.Ref
import okhttp3.internal.ws.RealWebSocket
import photoalbum.ui.PhotoItem
import java.io.File

/**
 * Shared Function0 whose [opcode] selects the action that runs against [target].
 */
class ActionDispatcher2(
    val target: Any?,
    val opcode: Int
) : Function0<Any?> {
    /**
     * Branches that return leave with their own value, while the others fall out of the when and
     * return Unit at the end.
     */
    override fun invoke(): Any? {
        when (opcode) {
            // Both builder inputs come from the fragment's navigation arguments, and the built
            // object is returned as is.
            0 -> (target as CustomReasonFragment).run {
                return viewModelFactory.build(navArgs.reasonId, navArgs.publicId)
            }
            // Resolves the page the pager is settling on.
            1 -> (target as PagerState).run {
                // The first check that passes decides the page number, and that number is passed
                // to g. If k.b() is false, h() is used. Otherwise a value of s other than -1 is
                // used. Only when s holds -1 is the fling distance from i() compared against the
                // threshold.
                return g(
                    if (!k.b()) {
                        h()
                    } else if ((s as SnapshotMutableIntStateImpl).u() != -1) {
                        (s as SnapshotMutableIntStateImpl).u()
                    } else {
                        val flingDistance = abs(i())
                        val pageSize = 0f
                        val positionThreshold = minOf(savedstate.K1(PagerStateKt.a), pageSize / 2.0f)
                        if (flingDistance >= abs(positionThreshold / pageSize)) {
                            // Past the threshold, the page is e or the one after it, depending on
                            // F.value. Below the threshold, h() is used, as in the first case.
                            if (F.value) e + 1 else e
                        } else {
                            h()
                        }
                    }
                )
            }
            // This branch always reports true once w.y() has run.
            2 -> (target as CoreTextFieldSemanticsModifierNode).run {
                w.y()
                return true
            }
            // The non-null cast throws if the system service comes back null, so callers never get
            // a null manager.
            3 -> (target as InputMethodManagerImpl).run {
                return a.context.getSystemService("input_method") as InputMethodManager
            }
            4 -> (target as TextFieldDecoratorModifierNode).run {
                DelegatableNodeKt.d(this)
            }
            // z is cleared first, so the two node calls and the draw call that follow all run with
            // it already null.
            5 -> (target as TextStringSimpleNode).run {
                z = null
                DelegatableNodeKt.g(this).W()
                DelegatableNodeKt.g(this).V()
                DrawModifierNodeKt.a(this)
                return true
            }
            6 -> (target as AndroidRippleNode).run {
                DrawModifierNodeKt.a(this)
            }
            7 -> (target as ComposerImpl).run {
                return Q()
            }
            // The path is built by plain string joining with no separator, so d must carry any
            // separator or suffix. For example, "/data/x" joined with ".lock" gives
            // "/data/x.lock". The file is passed to MultiProcessCoordinator.f before it is
            // returned.
            8 -> (target as MultiProcessCoordinator).run {
                return File("${b.absolutePath}$d")
                    .also { lockFile -> MultiProcessCoordinator.f(lockFile) }
            }
            9 -> (target as f1_2).run {
                val dataStoreFactory = PreferenceDataStoreFactory.a
                // The file comes from invoking the target, so any failure there reaches the caller
                // before the check below.
                val file = invoke() as File
                // The extension is compared without the dot and is case-sensitive.
                // "settings.preferences_pb" passes, while "settings.pb" or
                // "settings.Preferences_pb" throws.
                if (file.extension != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                    )
                }
                return file.absoluteFile
            }
            10 -> (target as a_2).run {
                val navControllerField = NavControllerImpl.B
                // The target runs only for its effect; its result is dropped and Unit is returned.
                invoke()
            }
            // Checks that DisplayFoldFeature exposes the expected public methods.
            11 -> (target as SafeWindowLayoutComponentProvider).run {
                // loadClass and getMethod throw instead of returning false when the class or a
                // method is absent. Only a method that exists but fails a check gives false.
                val foldFeatureClass = a.loadClass("androidx.window.extensions.layout.DisplayFoldFeature")
                val getTypeMethod = foldFeatureClass.getMethod("getType")
                val hasPropertyMethod = foldFeatureClass.getMethod("hasProperty", Int::class.java)
                val hasPropertiesMethod = foldFeatureClass.getMethod("hasProperties", IntArray::class.java)
                // The six checks short-circuit in order. ReflectionUtils.a is given the expected
                // return type: Int for getType, and Boolean for both property methods.
                return ReflectionUtils.c(getTypeMethod) && ReflectionUtils.a(Int::class.java, getTypeMethod) &&
                    ReflectionUtils.c(hasPropertyMethod) && ReflectionUtils.a(Boolean::class.java, hasPropertyMethod) &&
                    ReflectionUtils.c(hasPropertiesMethod) && ReflectionUtils.a(Boolean::class.java, hasPropertiesMethod)
            }
            12 -> (target as WorkDatabase_Impl).run {
                val workDatabaseField = WorkDatabase_Impl.v
                // Each call builds a new DAO over this database, so repeated dispatches never
                // share one instance.
                return PreferenceDao_Impl(this)
            }
            // This opcode and the other flag-only branches below return Unit after a single state
            // write.
            13 -> (target as LocationViewModel).run {
                isSaving.value = true
            }
            14 -> (target as ParentReasonsViewModel).run {
                loading.value = true
            }
            15 -> (target as LookingAgeViewModel).run {
                isSaving.value = true
            }
            16 -> (target as ReportViewModel).run {
                // Unlike its neighbours, this branch clears the flag rather than setting it.
                mutableLoading.value = false
            }
            17 -> (target as NameFragment).run {
                // The first delegated property is read and cast to Boolean, which throws if the
                // stored value has another type.
                return viewModelFactory.create(valueDelegate.getValue(this, NameFragment.properties[0]) as Boolean)
            }
            18 -> (target as PhotoItem).run {
                onOpenClicked()
            }
            19 -> (target as GenderFragment).run {
                val delegatedProperties = GenderFragment.propertyDelegates
                val model = viewModel
                // requireContext throws when the fragment is detached. Because it runs before the
                // analytics call, a detached fragment fails without logging the event.
                val context = requireContext()
                com.google.android.gms.internal.play_billing.a_2.o(model.analytics, "RegStep1_Cookie", null, null, 6)
                CookieNavigator.openUrl(context, "https://datingapp.example/#cookies")
            }
            20 -> (target as DeleteAccountViewModel).run {
                mutableEnabledState.value = false
            }
            // Closes the scope: notifies callbacks and releases its state.
            21 -> (target as KoinScope).run {
                // The callbacks are told first, while the scope is still open. The scope is then
                // marked closed and its state is released. It is removed from the registry only at
                // the end.
                val owner = koin
                owner.logger.log("|- (-) Scope - id:'$id'")
                for (callback in callbacks) {
                    callback.onClose(this)
                }
                callbacks.clear()
                closed = true
                source = null
                // The safe calls skip clearing when no parameter stack was ever set.
                parameterStack?.get()?.clear()
                parameterStack = null
                owner.scopeRegistry.deleteScope(this)
            }
            22 -> (target as PasswordRecoveryViewModel).run {
                isLoading.value = true
            }
            23 -> (target as HotFragment).run {
                val delegatedProperties = HotFragment.properties
                val presenter = adapter.j.h
                // The log message is written only when PagingLogger.a(3) returns true. The refresh
                // runs either way.
                if (PagingLogger.a(3)) {
                    PagingLogger.b(3, "Refresh signal received")
                }
                presenter.c.refresh()
            }
            24 -> (target as SearchProfileFragment).run {
                val delegatedProperties = SearchProfileFragment.properties
                viewModel.onEvent(ProfileSection.PreviewSection.instance)
            }
            25 -> {
                return RealWebSocket.c(target as Ref.ObjectRef<*>)
            }
            26 -> (target as AgreementFragment).run {
                return viewModelFactory
            }
            27 -> (target as SendMessageViewModel).run {
                isLoading.value = true
            }
            // The wrapped function's result is dropped, so this branch always yields Unit.
            28 -> (target as kotlin.Function0<*>).run {
                invoke()
            }
            else -> (target as SpecialOfferDatingChristmasFragment).run {
                return viewModelFactory.create(navArgs.specialOffer)
            }
        }
        return Unit
    }
}
