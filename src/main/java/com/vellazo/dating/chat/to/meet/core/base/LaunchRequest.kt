package com.vellazo.dating.chat.to.meet.core.base

import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ui.message.ErrorMessage

/**
 * Runs a request as launchSafely does, handing a failure to onError as the message a screen shows.
 */
fun CoroutineScope.launchRequest(
    onStart: (() -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit,
    onError: ((ErrorMessage) -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
): Job = launchSafely(this, onStart, block, { onError?.invoke(it.toErrorMessage(R.string.something_went_wrong)) }, onFinish)
