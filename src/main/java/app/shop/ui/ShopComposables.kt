package app.shop.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable lambdas held once, so every use shares the same instance.
 */
object ShopComposables {
    @JvmField
    val placeholder: @Composable LazyItemScope.(Int) -> Unit = ItemPlaceholder

    /**
     * The integer key identifies this lambda to the Compose runtime. Keep keys distinct.
     */
    @JvmField
    val text: ComposableLambda =
        composableLambdaInstance(-1949845330, false, androidx.compose.ui.text.b_2(11))

    @JvmField
    val dragAndDrop: ComposableLambda =
        composableLambdaInstance(472820051, false, androidx.compose.foundation.draganddrop.b_2(19))
}
