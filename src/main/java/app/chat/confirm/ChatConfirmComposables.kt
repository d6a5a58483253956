package app.chat.confirm

import androidx.compose.material3.x1
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ChatConfirmComposables {

    val titleContent: ComposableLambda = composableLambdaInstance(
        1149491982, false, androidx.compose.foundation.lazy.staggeredgrid.b_2(7)
    )

    val bodyContent: ComposableLambda = composableLambdaInstance(
        1649694540, false, androidx.compose.material3.carousel.b_2(11)
    )

    val actionsContent: ComposableLambda = composableLambdaInstance(
        -1269010537, false, x1(2)
    )
}
