/*
 * Builds the search list from profiles, profile changes, the chat set and the remote config, then
 * publishes it into the view model's state. Profiles whose publicId is in the changes set are
 * dropped. The rest are cut into chunks that alternate between single cards and recommended
 * blocks, and each profile is mapped through searchScreenCreator.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import com.vellazo.dating.chat.to.meet.entity.Profile
import app.shop2.CustomConfig
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import app.model.Holder
import app.model.Registry2

class RefreshCombineLambda(val viewModel: SearchViewModel) :
    suspend (List<Profile>, Holder<Registry2>, Set<String>, CustomConfig) -> Unit {

    override suspend operator fun invoke(
        profiles: List<Profile>,
        profileChanges: Holder<Registry2>,
        hasChats: Set<String>,
        remoteConfig: CustomConfig,
    ) {
        val changes = profileChanges.value ?: Registry2()
        val blocks = mutableListOf<SearchItem>()

        val allProfiles = profiles
            .filter { it.publicId !in changes.set }

        // With the flag on and 30 profiles, the list is 8 cards, a block of 2, 18 cards, then a
        // block of 2. With the flag off, one chunk takes all profiles as cards.
        var wantedSize = if (remoteConfig.searchShowChatReadyUsers) {
            8
        } else {
            allProfiles.size
        }
        var startIndex = 0
        var adding = true

        // Alternates rows of paired profiles with blocks of recommended profiles
        while (startIndex < allProfiles.size) {
            val nextItems = allProfiles
                .drop(startIndex)
                .take(wantedSize)

            // Advancing by the real chunk size ends the loop when a short final chunk uses up the
            // list.
            startIndex += nextItems.size

            when (adding) {
                true -> {
                    adding = false
                    wantedSize = 2

                    // Even indices get start padding and odd ones get end padding, so consecutive
                    // cards pair up within each chunk.
                    val nextBlock = nextItems.mapIndexed { index, profile ->
                        val remainder = index % 2

                        SearchItem.Profile(
                            isStartPadding = remainder == 0,
                            isEndPadding = remainder != 0,
                            item = with(viewModel.searchScreenCreator) {
                                profile.mapProfile(changes.map, hasChats)
                            }
                        )
                    }
                    blocks.addAll(nextBlock)
                }

                false -> {
                    adding = true
                    wantedSize = 18

                    // The suffix is the item count so far, for example 8 after eight cards, which
                    // keeps block ids distinct.
                    blocks += SearchItem.RecommendedProfiles(
                        id = "SearchItem.RecommendedProfiles${blocks.size}",
                        profiles = with(viewModel.searchScreenCreator) {
                            nextItems.mapProfiles(changes.map, hasChats)
                        }.toImmutableList()
                    )
                }
            }
        }
        // An empty profile list skips the loop and publishes empty blocks with loading cleared.
        viewModel.mutableState.update {
            it.copy(
                isLoading = false,
                isError = false,
                blocks = blocks.toImmutableList()
            )
        }
    }
}
