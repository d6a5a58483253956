/*
 * Draws one profile as a square card with rounded corners. A photo loaded by Glide fills the card,
 * and a bottom bar over a gradient shows the name and age, an online badge and a chat button. The
 * caller owns all state and behaviour through the ProfileUi value and the click callbacks. Tapping
 * the chat button runs onChatClicked, and tapping anywhere else on the card runs onItemClicked.
 */
package app.ui.profilecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.profile2.ProfileUi
import app.theme.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.signature.ObjectKey
import com.valrovio.chat.to.flirt.R
import java.util.Locale

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfileItem(
    profile: ProfileUi,
    modifier: Modifier,
    onChatClicked: () -> Unit,
    onUnlockClicked: () -> Unit,
    onItemClicked: () -> Unit
) {
    // An aspect ratio of 1 makes the height equal the width. The clip comes before the background,
    // so the colour and the child photo both get the 8 dp rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colors.cardBackground)
            .clickable(
                onClick = onItemClicked,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The Glide signature is keyed on the whole ProfileUi, so any change in the profile value,
        // not just in the URL, gives a new cache key and reloads the image.
        GlideImage(
            model = profile.imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
            loading = placeholder(R.drawable.animated_image_placeholder),
            requestBuilderTransform = { it.signature(ObjectKey(profile)) }
        )
        // Bottom bar with name, online badge and chat button over a gradient
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            AppTheme.colors.gradientEnd
                        )
                    )
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The age must be non-null, since the !! throws otherwise. A null name prints as
            // empty, e.g. a null name with age 25 gives ", 25". The default locale decides how the
            // digits are written.
            Text(
                text = String.format(Locale.getDefault(), "%s, %d", profile.userName.orEmpty(), profile.age!!),
                modifier = Modifier.padding(start = 12.dp),
                color = AppTheme.colors.textPrimary,
                maxLines = 1,
                style = AppTheme.typography.cardTitle
            )
            if (profile.isOnline) {
                Image(
                    painter = painterResource(id = R.drawable.ic_online_8),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 6.dp)
                )
            }
            // The weighted spacer takes the remaining width, which pushes the chat button to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            IconButton(
                onClick = onChatClicked,
                modifier = Modifier.padding(end = 8.dp, bottom = 8.dp)
            ) {
                // The icon is tinted with the same colour as the end of the bar's gradient.
                Icon(
                    painter = painterResource(id = R.drawable.ic_notification_messages),
                    contentDescription = null,
                    tint = AppTheme.colors.gradientEnd
                )
            }
        }
    }
}
