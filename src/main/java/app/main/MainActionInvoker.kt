/*
 * Dispatches one of thirteen deferred actions, chosen by an integer tag, against an untyped source
 * object, so one function class can stand in for many small lambdas. Each branch casts the source
 * to the type it expects. It then either returns a factory or a built object, or changes state or
 * sends an event and returns Unit.
 */
package app.main

import com.valrovio.chat.to.flirt.filter.ui.FilterViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmViewModel
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardEffect
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longwaychristmas.SpecialOfferLongWayChristmasFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import kotlinx.coroutines.flow.update

/**
 * The tag must match the source's type, or the cast fails with ClassCastException. Any tag outside
 * 0 to 11, negatives included, is treated as the ChildReasonsFragment case.
 */
class MainActionInvoker(private val source: Any, private val tag: Int) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        0 -> {
            source as MainActivity
            source.viewModelFactory
        }

        1 -> {
            source as SearchFragment
            source.viewModel.handleEvent(
                SearchEvent.OnRetryClicked,
            )
            // Returning Unit keeps the result independent of whatever handleEvent returns.
            Unit
        }

        2 -> {
            source as SpecialOfferLongWayChristmasFragment
            source.pendingAction.create(source.navArgs.specialOffer)
        }

        3 -> {
            source as ChatConfirmViewModel
            // Copies the current state with only isLoading cleared, leaving every other field as
            // it was.
            source.mutableUiState.update { it.copy(isLoading = false) }
        }

        4 -> {
            source as DailyRewardFragment
            // trySend does not suspend, and if the channel cannot take the effect, the failed
            // result is ignored. A null moneyInfo value passes null as specialOfferUi.
            source.viewModel.effectChannel.trySend(
                DailyRewardEffect.Navigate(
                    source.viewModel.navigationManager.specialOfferDirections(
                        specialOfferUi = source.viewModel.moneyInfo.value?.specialOffer,
                    ),
                ),
            )
            Unit
        }

        5 -> {
            source as SettingsFragment
            source.viewModelFactory
        }

        6 -> {
            source as AgeViewModel
            source.isSaving.value = true
            Unit
        }

        7 -> {
            source as ConfirmEmailViewModel
            source.isLoading.value = false
            Unit
        }

        8 -> {
            source as BodyTypeViewModel
            source.changesFlag.value = true
            Unit
        }

        9 -> {
            source as EditUserFragment
            source.viewModelFactory.create(source.navArgs)
        }

        10 -> {
            source as FilterViewModel
            source.isLoading.value = false
            Unit
        }

        11 -> {
            source as PhotoFragment
            source.actionHolder.create(source.navArgs.requestKey)
        }

        else -> {
            source as ChildReasonsFragment
            // Builds from two navigation arguments, the parent reason and then the public id, in
            // that order.
            source.pendingAction.create(source.navArgs.parentReason, source.navArgs.publicId)
        }
    }
}
