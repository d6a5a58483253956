/*
 * One-time commands the root view model sends to its screen, such as selecting a reselected tab.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.root

import androidx.annotation.IdRes

internal sealed interface RootEffect {
    object NoEffect : RootEffect

    class SelectTab(
        @IdRes val tabId: Int
    ) : RootEffect
}
