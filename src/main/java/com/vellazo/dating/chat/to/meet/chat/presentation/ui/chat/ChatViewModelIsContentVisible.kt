/*
 * Content shows only once loading has finished.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

internal fun isContentVisible(isLoading: Boolean): Boolean {
    return !isLoading
}
