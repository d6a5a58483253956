/*
 * Builds two lambdas for callers: a top bar action that shows the coin count, and a factory that
 * creates chat components around a captured App.
 */
package app.shop.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.App

import app.di8.ChatComponent
import chatdeps.ChatDependencies
import notification.NotificationFeatureApi
import profilerepository.ProfileRepositoryFeatureApi
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

object ShopSwitchLambda {

    /** Top bar action showing the crown icon next to the coin count. */
    fun coinsAction(state: ShopState): @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(end = 8.dp)
                .background(Color.DarkGray, RoundedCornerShape(4.dp))
                .padding(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the crown as decorative, so accessibility services
            // skip it and read only the coin count.
            Image(
                painter = painterResource(R.drawable.ic_crown),
                contentDescription = null
            )
            // The count comes from the state passed to coinsAction, converted with toString; for
            // example, 120 coins shows as "120".
            Text(
                text = state.coins.toString(),
                modifier = Modifier.padding(start = 4.dp),
                color = LocalAppColors.current.badgeText,
                style = LocalAppTypography.current.badge
            )
        }
    }

    /**
     * The returned lambda takes dependencies first but passes them third to ChatComponent, after
     * the profile repository API and the captured app, with the notification API last.
     */
    fun chatComponentFactory(
        app: App
    ): (ChatDependencies, ProfileRepositoryFeatureApi, NotificationFeatureApi) -> ChatComponent =
        { dependencies, profileRepositoryFeatureApi, notificationFeatureApi ->
            ChatComponent(profileRepositoryFeatureApi, app, dependencies, notificationFeatureApi)
        }
}
