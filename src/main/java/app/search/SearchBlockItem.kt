package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchItem
import app.profile2.ProfileUi
import app.ui.profilecard.ProfileCard
import profiles.ProfileList

/**
 * A composable function that displays a single search item in a grid layout.
 *
 * The item can be a user profile card or a recommended profiles list.
 * The appearance of the item depends on the `SearchItem` type.
 */
@Composable
private fun LazyGridItemScope.SearchBlockItem(
    index: Int,
    blocks: List<SearchItem>,
    onBlockClick: (Any) -> Unit,
) {
    // index must be within blocks, or this throws IndexOutOfBoundsException.
    when (val block = blocks[index]) {
        is SearchItem.ProfileItem -> {
            // Each side gets 16 dp only when its flag is set. For example, start true and end
            // false gives 16 dp start and 0 dp end. Lambdas keyed on block are rebuilt when the
            // block changes, and all three report the whole block.
            ProfileCard(
                item = block.item,
                modifier = Modifier
                    .padding(
                        start = if (block.isStartPadding) 16.dp else 0.dp,
                        end = if (block.isEndPadding) 16.dp else 0.dp,
                    ),
                onLikeClick = remember(block) { { onBlockClick(block) } },
                onClick = remember(block) { { onBlockClick(block) } },
                onReportClick = remember(block) { { onBlockClick(block) } },
            )
        }

        is SearchItem.RecommendedProfilesItem -> {
            // Here the callbacks report the tapped profile, not the block.
            ProfileList(
                profiles = block.profiles,
                onLikeClick = remember { { profile: ProfileUi -> onBlockClick(profile) } },
                onClick = remember { { profile: ProfileUi -> onBlockClick(profile) } },
                onReportClick = remember { { profile: ProfileUi -> onBlockClick(profile) } },
                null,
            )
        }
    }
}
