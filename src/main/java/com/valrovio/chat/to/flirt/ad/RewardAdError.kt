/*
 * Throwable carrying a reward-ad error message's string resource id, with a default.
 */
package com.valrovio.chat.to.flirt.ad

import com.valrovio.chat.to.flirt.R

class RewardAdError (val messageResId: Int = R.string.cant_show_ad_try_again_later) : Throwable()
