/*
 * Draws a tinted panel with a hand icon and a prompt headline above a single row of profile cards.
 * Each card gets an equal share of the row width. Its chat, unlock and item clicks are forwarded
 * to the matching callback together with that card's profile, so callers never track indices. The
 * caller's modifier is applied first, before full width, background and vertical padding.
 */
package profiles

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile2.ProfileUi
import kotlinx.collections.immutable.ImmutableList
import app.theme.AppColors
import app.theme.AppTheme
import app.ui.profilecard.ProfileItem
import com.valrovio.chat.to.flirt.R

/**
 * All profiles share one row with no scrolling, so each card narrows as the list grows. An empty
 * list leaves the header above an empty row.
 */
@Composable
fun ProfileList(
    profiles: ImmutableList<ProfileUi>,
    onChatClicked: (ProfileUi) -> Unit,
    onUnlockClicked: (ProfileUi) -> Unit,
    onItemClicked: (ProfileUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // Because modifier comes first in the chain, any size or padding the caller adds sits outside
    // the tinted background.
    Column(
        modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.ceruleanAlpha10,
                shape = RectangleShape
            )
            .padding(vertical = 12.dp)
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_hand),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = stringResource(id = R.string.want_chat_ex),
                modifier = Modifier.padding(start = 8.dp),
                color = AppTheme.colors.mineShaft,
                style = AppTheme.localFirst.current.w400_16,
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 8.dp, start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // weight(1f) on every card splits the width left after the 8 dp gaps evenly. For
            // example, three profiles inside the 16 dp side padding each get a third of the
            // remaining width.
            profiles.forEach { profile ->
                ProfileItem(
                    profile = profile,
                    modifier = Modifier.weight(1f),
                    onChatClicked = { onChatClicked(profile) },
                    onUnlockClicked = { onUnlockClicked(profile) },
                    onItemClicked = { onItemClicked(profile) }
                )
            }
        }
    }

}
