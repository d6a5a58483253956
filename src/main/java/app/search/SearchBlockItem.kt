package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.LikeActionLambda
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.LikeIdMapper
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.OpenActionLambda
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.OpenIdMapper
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.ReportActionLambda
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.ReportIdMapper
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchItem
import app.profile2.ProfileUi
import app.ui.profilecard.ProfileItem
import profiles.ProfileList

/**
 * A composable function that displays a single search item in a grid layout.
 *
 * The item can be a user profile card or a recommended profiles list.
 * The appearance of the item depends on the `SearchItem` type.
 */
@Composable
internal fun LazyGridItemScope.SearchBlockItem(
    index: Int,
    blocks: List<SearchItem>,
    onEvent: (SearchEvent) -> Unit,
) {
    // index must be within blocks, or this throws IndexOutOfBoundsException.
    when (val block = blocks[index]) {
        is SearchItem.Profile -> {
            // Each side gets 16 dp only when its flag is set. For example, start true and end
            // false gives 16 dp start and 0 dp end. Lambdas keyed on block are rebuilt when the
            // block changes: chat starts a chat, the card opens the profile.
            ProfileItem(
                profile = block.item,
                modifier = Modifier
                    .padding(
                        start = if (block.isStartPadding) 16.dp else 0.dp,
                        end = if (block.isEndPadding) 16.dp else 0.dp,
                    ),
                onChatClicked = remember(block) { LikeActionLambda(onEvent, block) },
                onUnlockClicked = remember(block) { OpenActionLambda(onEvent, block) },
                onItemClicked = remember(block) { ReportActionLambda(onEvent, block) },
            )
        }

        is SearchItem.RecommendedProfiles -> {
            // Here the callbacks report the tapped profile, not the block.
            ProfileList(
                profiles = block.profiles,
                onChatClicked = remember { { profile: ProfileUi -> LikeIdMapper(onEvent)(profile.publicId) } },
                onUnlockClicked = remember { { profile: ProfileUi -> OpenIdMapper(onEvent)(profile.publicId) } },
                onItemClicked = remember { { profile: ProfileUi -> ReportIdMapper(onEvent)(profile.publicId) } },
            )
        }
    }
}
