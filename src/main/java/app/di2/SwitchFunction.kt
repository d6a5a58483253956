package app.di2

import logging.Logger2

/**
 * The error handler the chat screen passes when it opens the insufficient-balance prompt (code 29):
 * a failure there is only logged.
 */
class SwitchFunction(val kind: Int) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Logger2.logThrowable(p1)
    }
}
