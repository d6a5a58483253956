package com.vellazo.dating.chat.to.meet.chat.domain.model

import androidx.annotation.StringRes
import com.valrovio.chat.to.flirt.R

/**
 * The gift picker's tabs, in pager order: premium gifts first, then the regular ones.
 */
enum class PageType(@StringRes val titleResId: Int) {
    PREMIUM(R.string.gift_tab_premium),
    REGULAR(R.string.gift_tab_regular),
}
