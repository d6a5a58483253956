/*
 * Process-wide LazyComponentHolder that pairs ApiProvider with a RetrofitProvider dependency.
 */
package api

import androidx.compose.animation.core.y_2
import app.component.core.LazyComponentHolder

object ApiRegistry {
    val apiProvider =
        LazyComponentHolder<ApiProvider, RetrofitProvider, Any>(y_2(20))

}
