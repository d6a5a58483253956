/*
 * Wraps entries for SafetyAdapter as either a header or an expandable item, each passing the
 * wrapped entry's id up as stableId for diffing.
 */
package app.safety

import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterViewModel.ToggleSelection
import app.list.items.ListItem

sealed class SafetyItem(val stableId: String) {
    data class Header(
        val header: ListItem.Header,
    ) : SafetyItem(stableId = header.id)

    data class Item(
        val item: ListItem.Item,
        val isExpanded: Boolean,
        val onTitleClicked: ToggleSelection,
    ) : SafetyItem(stableId = item.id)
}
