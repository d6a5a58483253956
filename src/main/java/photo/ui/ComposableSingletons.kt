/*
 * Keeps three ComposableLambdaImpl values in one object. Each is created once, when the object
 * first initializes, and every caller shares the same instance.
 */
package photo.ui

import androidx.compose.foundation.lazy.i
import androidx.compose.foundation.text.y_2
import androidx.compose.material3.d1_2
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal object ComposableSingletons {
    val buttonLambda1 = ComposableLambdaImpl(1134285394, d1_2(0.toByte(), 10), false)
    val iconLambda2 = ComposableLambdaImpl(1724308210, i(7), false)
    val labelLambda3 = ComposableLambdaImpl(1486752092, y_2(4), false)
}
