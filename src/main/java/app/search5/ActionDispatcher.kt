/*
 * Adapts unrelated callbacks to one (Any) -> Unit type. Both target and value are cast according
 * to kind, so a target or value of the wrong type throws ClassCastException when the dispatcher is
 * invoked.
 */
package app.search5

import app.ui2.ErrorMapper
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.OfferTwoChristmasEffect
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.offertwochristmas.SpecialOfferTwoChristmasViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderViewModel
import logging.Logger2

// kind 0: search item click, 1: offer price loading error, otherwise: gender saving error
class ActionDispatcher(private val target: Any, private val kind: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            // The value argument is ignored here, and only the item's own no-argument callback
            // runs.
            0 -> (target as SearchItem).onItemClicked.invoke()
            1 -> {
                val vm = target as SpecialOfferTwoChristmasViewModel
                val error = value as Throwable
                Logger2.error(error, "Could not get offer prices")
                // The error is logged and then mapped to a message, with R.string.error passed as
                // the resource, before the effect is sent.
                vm.events.trySend(OfferTwoChristmasEffect.ShowMessage(ErrorMapper.toErrorMessage(error, R.string.error)))
            }
            else -> {
                val vm = target as GenderViewModel
                val error = value as Throwable
                Logger2.error(error, "Could not save gender")
                // Same steps as kind 1, but with the could_not_save_data resource and a
                // GenderEffect.
                val message = ErrorMapper.toErrorMessage(error, R.string.could_not_save_data)
                vm.events.trySend(GenderEffect.ShowMessage(message))
            }
        }
    }
}
