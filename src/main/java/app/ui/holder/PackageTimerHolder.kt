/*
 * Shows a timed discount offer: the offer name, the new coin count and price, a countdown, and
 * pending and purchased markers. bind fills every view and sets the click listener, while
 * bindPayloads refreshes single views by diff key. Both timer keys go to updateTimer, which
 * formats timerTime through the holder's UTC mm:ss formatter.
 */
package app.ui.holder

import androidx.core.view.isVisible
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.valrovio.chat.to.flirt.R
import databinding.PackageTimerBinding
import model.ListItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val TIMER_FORMAT = "mm:ss"
class PackageTimerHolder(
    val binding: PackageTimerBinding
) : BindableViewHolder<ListItem>(binding.root) {
    /**
     * There is one formatter per holder. Locale.US keeps the digit style fixed, and UTC makes the
     * millis read as a duration rather than a wall-clock time.
     */
    val dateFormat = SimpleDateFormat(TIMER_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun bind(item: ListItem) {
        item as ListItem.PackageTimerItem
        val discount = item.discount
        with(binding) {
            name.text = itemView.context.getString(discount.specialOffer.nameResId)
            coins.text = discount.specialOffer.newPackageType.coins.toString()
            price.text = discount.newCoinPackage.price
            updateTimer(item)
            llPending.isVisible = item.isPending
            tvPurchase.isVisible = item.isPurchased
        }
        // Taps call the item captured at the last full bind, because payload updates do not
        // replace this listener.
        itemView.setDebouncedClickListener { item.onClick() }
    }

    override fun bindPayloads(changes: Set<String>, item: ListItem) {
        item as ListItem.PackageTimerItem
        val discount = item.discount
        changes.forEach {
            when (it) {
                "DIFF_FIELD_COINS" ->
                    binding.coins.text = discount.specialOffer.newPackageType.coins.toString()
                "DIFF_FIELD_EXPIRED_TIME_MILLIS" -> updateTimer(item)
                "DIFF_FIELD_IS_PENDING_VISIBLE" -> binding.llPending.isVisible = item.isPending
                "DIFF_FIELD_NAME" -> binding.name.text = itemView.context.getString(discount.specialOffer.nameResId)
                "DIFF_FIELD_PRICE" -> binding.price.text = discount.newCoinPackage.price
                "DIFF_FIELD_PURCHASE" -> binding.tvPurchase.isVisible = item.isPurchased
                "DIFF_FIELD_TIMER_TIME" -> updateTimer(item)
            }
        }
    }

    /**
     * Formats the remaining millis as mm:ss through a Date. For example, 125000 ms shows "02:05".
     * Minutes wrap past an hour, so 3700000 ms shows "01:40". The formatter uses UTC, so the
     * device time zone does not shift the minutes.
     */
    fun updateTimer(item: ListItem.PackageTimerItem) {
        // A negative value formats as a time before the epoch, so -1000 ms shows "59:59".
        val millisUntilFinished = item.timerTime
        with(binding) {
            timerText.text = itemView.context.getString(
                R.string.time_left,
                dateFormat.format(Date(millisUntilFinished))
            )
        }
    }
}
