/*
 * Models list rows as a titled header or an item with title and content string resources.
 */
package app.list.items

import androidx.annotation.StringRes

sealed class ListItem {

    data class Header(val id: String, @StringRes val titleResId: Int) : ListItem()

    data class Item(
        val id: String,
        @StringRes val titleResId: Int,
        @StringRes val contentResId: Int
    ) : ListItem()
}
