/*
 * Runs one of several fixed actions on a captured target and returns its result; an integer kind
 * chooses the action. Each branch casts target to the type it expects, so a mismatched pair throws
 * ClassCastException. Most branches return a factory, a created view model, a computed value or
 * null. Others update view model state and return Unit. Any kind outside 0 to 16 resolves the
 * activity's scope.
 */
package app.dispatch

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmViewModel
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.EvtaRexViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel
import com.vellazo.dating.chat.to.meet.onboarding.presentation.ui.tutorial.TutorialFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offerthree.SpecialOfferThreeFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwo.SpecialOfferTwoFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment
import kotlinx.coroutines.flow.update
import okhttp3.internal.http2.Http2Connection
import org.koin.androidx.scope.ScopeActivity
import typecache.u1_2
import typecache.v1

/**
 * Nothing ties kind to target except the cast in the chosen branch.
 */
class TaggedFunction0(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val span = target as ShaderBrushSpan
            val size = span.c.value as Size
            // Unspecified is checked first, so isEmpty only ever sees a concrete size; a 0 by 40
            // size is empty and yields null.
            if (size != Size.Unspecified && !size.isEmpty()) span.a.b(size) else null
        }
        1 -> {
            (target as SexualityFragment).viewModelFactory
                .createFactory(target.isOnboard)
        }
        2 -> Http2Connection.k(target as Http2Connection)
        3 -> {
            (target as SendMessageViewModel).let { it.isLoading.value = false }
            Unit
        }
        4 -> {
            (target as SearchFragment)
                .viewModel.onEvent(SearchEvent.OnAddCoinClicked)
            Unit
        }
        // Forwards to another Function0 and discards its result, returning Unit.
        5 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        // Returns the factory unused, unlike kinds 9, 13 and 16, which call create on theirs.
        6 -> {
            (target as ChatsFragment).viewModelFactory
        }
        7 -> {
            val descriptor = target as u1_2
            val descriptors = descriptor.j_2.value
            v1.a(descriptor, descriptors)
        }
        8 -> {
            (target as EvtaRexViewModel).let { it.enabledState.value = false }
            Unit
        }
        9 -> {
            (target as ChatConfirmFragment).let { fragment ->
                val args = fragment.navArgs
                val factory = fragment.viewModelFactory
                // userName and shouldSendCoins are read from navArgs on each invoke.
                factory.create(args.value.userName, args.value.shouldSendCoins)
            }
        }
        // update retries on contention, so concurrent changes to other fields survive; only
        // initEmail becomes true.
        10 -> {
            (target as ChatConfirmViewModel).mutableUiState.update { old ->
                old.copy(
                    initEmail = true,
                )
            }
            Unit
        }
        11 -> {
            (target as AboutMeViewModel).let { it.isLoading.value = false }
            Unit
        }
        12 -> {
            val vm = target as ConfirmEmailViewModel
            // These are two separate writes, so a collector can see loading true while
            // isEditEmailVisible still holds its old value.
            vm.let { it.isLoading.value = true }
            vm.mutableUiState.update { old ->
                old.copy(
                    isEditEmailVisible = false,
                )
            }
            Unit
        }
        13 -> {
            (target as SpecialOfferThreeFragment).let { fragment ->
                val factory = fragment.viewModelFactory
                // Same pattern as kind 16, passing specialOffer from navArgs.
                factory.create(fragment.navArgs.value.specialOffer)
            }
        }
        14 -> {
            (target as EditUserViewModel).let { it.isLoading.value = false }
            Unit
        }
        15 -> {
            (target as TutorialFragment).viewModelFactory
        }
        16 -> {
            (target as SpecialOfferTwoFragment).let { fragment ->
                val factory = fragment.viewModelFactory
                factory.create(fragment.navArgs.value.specialOffer)
            }
        }
        else -> {
            val scopeActivity = target as ScopeActivity
            // The id derived from the activity keys the map reached through container.c.c.
            val container = xv.b_2.a(scopeActivity)
            val scopeId = bw.c_2.a(scopeActivity)
            // Reuse the activity's existing scope, otherwise create one tied to its lifecycle
            var scope = container.c.c[scopeId] as kw.a_2?
            if (scope == null) {
                val archetype = zv.a_2.a
                // On a miss, the container and id are derived again. The scope is built from the
                // id, the activity's class, the activity and the archetype.
                scope = xv.b_2.a(scopeActivity).a(
                    bw.c_2.a(scopeActivity),
                    hw.c_2(scopeActivity::class),
                    scopeActivity,
                    archetype,
                )
                scope.h.add(zv.b_2())
                // Registration with the lifecycle happens only on creation, so a reused scope is
                // not registered twice.
                scopeActivity.lifecycle.a(zv.c_2(scope))
            }
            scope
        }
    }
}
