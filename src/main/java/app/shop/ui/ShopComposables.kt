package app.shop.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valrovio.chat.to.flirt.R
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * Composable parts of the shop top bar and list, held once, so every use shares the same instance.
 */
object ShopComposables {
    @JvmField
    val placeholder: @Composable LazyItemScope.(Int) -> Unit = ItemPlaceholder

    /** Four loading placeholders in place of the shop items. */
    fun placeholders(scope: LazyListScope) {
        scope.items(4, itemContent = placeholder)
    }

    @Composable
    fun Title() {
        Text(
            text = stringResource(R.string.shop_title),
            color = LocalAppColors.current.white,
            style = LocalAppTypography.current.w500_18
        )
    }

    /** The back arrow shows only while the state asks for the navigation icon. */
    @Composable
    fun BackButton(state: ShopState, onBack: () -> Unit) {
        if (state.isNavigationIconVisible) {
            IconButton(onClick = onBack) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = stringResource(R.string.shop_back),
                    tint = LocalAppColors.current.white
                )
            }
        }
    }

    /** Top bar action: the crown icon next to the coin count. */
    @Composable
    fun Balance(state: ShopState) {
        Row(
            modifier = Modifier
                .padding(end = 8.dp)
                .background(Color.DarkGray, RoundedCornerShape(4.dp))
                .padding(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(R.drawable.ic_crown), contentDescription = null)
            Text(
                text = state.coins.toString(),
                modifier = Modifier.padding(start = 4.dp),
                color = LocalAppColors.current.badgeText
            )
        }
    }
}
