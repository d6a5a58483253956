package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo

import android.os.Bundle

sealed interface PhotoAction {

    object Back : PhotoAction

    /**
     * requestKey names the fragment result posted before the screen closes.
     */
    class Result2 internal constructor(
        internal val requestKey: String,
        bundle: Bundle = Bundle.EMPTY
    ) : PhotoAction

}
