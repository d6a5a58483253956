package app.compose

import androidx.compose.runtime.Composable

/**
 * Shared composable content lambda that emits nothing; RecoveryInfo uses it for its button.
 */
object RecoveryLambdas {
    val recoveryInfoLambda: @Composable () -> Unit = { }
}
