/*
 * Lets a single no-argument callback serve many screens: depending on caseId it runs a UI side
 * effect, builds a view model through a factory, or hands back the factory itself. The fragment
 * cases read viewModelFactory and navigation args only at the moment of invocation, so they see
 * the fragment's current values. The dialog cases flip isDialogShown on a particular view model
 * type, and the remaining case pulls the next item from an iterator. Callers get back a model, a
 * factory, a String or Unit and must know which their caseId yields.
 */
package app.callbacks2

import com.valrovio.chat.to.flirt.filter.ui.FilterViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmViewModel
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageDialog
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.noad.NoAdFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeViewModel
import kotlinx.coroutines.flow.update
import format.CookieNavigator
import app.sessions.data.StringIterator

/**
 * One Function0 serving many callers. caseId picks the branch, and target must have the type that
 * branch casts to, or a ClassCastException is thrown. Branches that only act return Unit. Case 4
 * was Koin's own scope-resolving lambda, which Koin holds.
 */
class SwitchFunction0(val target: Any?, val caseId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.caseId) {
            0 -> {
                val fragment = this.target as SocialFragment
                val model = fragment.viewModel
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this case must only run while the fragment is attached.
                val context = fragment.requireContext()
                com.google.android.gms.internal.play_billing.a_2.o(model.analytics, "RegStep1_Moderation", null, null, 6)
                CookieNavigator.openUrl(context, "https://datingapp.example/#moderation")
                return Unit
            }
            1 -> {
                val fragment = this.target as MediaFragment
                // Creates a model from three navigation args, userId, mediaId and position, read
                // at call time rather than at construction.
                return fragment.viewModelFactory.create(
                    fragment.args.userId,
                    fragment.args.mediaId,
                    fragment.args.position
                )
            }
            2 -> {
                val dialog = this.target as SendMessageDialog
                return dialog.viewModelFactory.create(dialog.args.userId)
            }
            3 -> {
                // Unlike cases 1, 2 and 9, this returns the factory itself and creates no model;
                // cases 7 and 8 do the same.
                return (this.target as SearchFragment).viewModelFactory
            }
            5 -> {
                (this.target as Function0<*>).invoke()
                return Unit
            }
            6 -> {
                (this.target as ChatConfirmViewModel).mutableState.update { it.copy(isEmailSent = true) }
                return Unit
            }
            7 -> {
                return (this.target as RootFragment).viewModelFactory
            }
            8 -> {
                return (this.target as NoAdFragment).viewModelFactory
            }
            9 -> {
                val fragment = this.target as AboutMeFragment
                return fragment.viewModelFactory.create(fragment.isEditMode)
            }
            10 -> {
                (this.target as AgeViewModel).isDialogShown.value = false
                return Unit
            }
            11 -> {
                (this.target as ConfirmEmailViewModel).isDialogShown.value = true
                return Unit
            }
            12 -> {
                (this.target as BodyTypeViewModel).isDialogShown.value = false
                return Unit
            }
            13 -> {
                (this.target as FilterViewModel).isDialogShown.value = true
                return Unit
            }
            else -> {
                // Every caseId outside 0 to 3 and 5 to 13 lands here, so target must then be a
                // StringIterator; whatever next returns is converted with toString.
                return (this.target as StringIterator).next().toString()
            }
        }
    }
}
