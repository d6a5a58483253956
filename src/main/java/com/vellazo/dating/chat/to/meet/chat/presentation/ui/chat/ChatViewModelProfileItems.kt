/*
 * Turns a loaded UserProfile into the chat's profile strip: a name header, one video item per
 * media, then photo items for every photo after the first. Lock flags come from the viewer's
 * unlocked video ids, the unlock registry passed in changes, and the viewer's own photo count.
 * Each click handler launches in viewModelScope to open the profile, send a navigation event or
 * run an unlock.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.lifecycle.viewModelScope
import app.model.Holder
import app.model.Registry2
import app.model.UserProfile
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.entity.User
import com.vellazo.dating.chat.to.meet.chat.domain.UnlockPhotoProfileUseCase
import kotlinx.coroutines.launch
import chatprofile.ChatProfileItem

internal suspend fun ChatViewModel.profileItems(
    user: User?,
    state: UserProfile?,
    changes: Holder<Registry2>,
): List<ChatProfileItem> {
    // With no profile there is nothing to show, so not even the header is built.
    if (state == null) return emptyList()

    val info = state.profileInfo
    val photoUrls = state.photos
    val medias = state.medias

    return buildList {
        // The header's photo count leaves out the first photo, which is also dropped from the
        // photo items below; for example, 4 urls give a count of 3.
        add(
            ChatProfileItem.UserNameItem(
                profileInfo = state.profileInfo,
                photoCount = photoUrls.size - 1,
                videoCount = medias.size,
                onPhotoClicked = { viewModelScope.launch { openProfile() } },
                onItemClicked = { viewModelScope.launch { addProfileBlock(state) } },
            )
        )
        if (medias.isNotEmpty()) {
            addAll(medias.map { media ->
                ChatProfileItem.VideoItem(
                    userId = info.userId,
                    media = media,
                    isBlocked = user?.profile?.frontendData?.unlockVideoIds?.contains(media.info)
                        ?.not() ?: true,
                    onPlayClicked = { viewModelScope.launch { events.send(ChatNavigationEvent.NavigateToPurchase(navigator.toVideoCall(info.userName.orEmpty()))) } },
                    onUnlockClicked = {
                        viewModelScope.launch {
                            unlockVideos(userId, media.info)
                        }
                    },
                )
            })
        }

        // This registry's list holds the public ids whose photos were unlocked, and it is checked
        // below.
        val profileChanges = changes.value as Registry2

        val photos = photoUrls.drop(1)
        // Because buildList is inline, this return leaves profileItems itself, handing back just
        // the header and video items.
        if (photos.isEmpty()) return this

        // Only the first photo is shown while the profile's photos are still locked
        val isForUnlock = if (info == null || user == null) {
            true
        } else {
            // The viewer's own profile is never locked.
            if (info.userId == user.profile.userId) {
                false
            } else {
                val isPhotoUnlocked = profileChanges.list.contains(info.publicId)
                val isUserPhotoUnlocked = info.profilePhotoUnlocked || isPhotoUnlocked
                // A viewer with fewer than 3 photos sees the photos locked unless the profile was
                // unlocked, either by its own flag or through the registry. With 3 or more photos
                // everything is shown.
                val hasOnePhoto = (user.photos?.size ?: 0) < 3
                hasOnePhoto && !isUserPhotoUnlocked
            }
        }

        // The unlock price is read once and attached to every photo item.
        val purchaseState = (moneyManager.context as App).moneyManager
            .getPaidActionCost(PaidActionType.UNBLOCK_PHOTO)

        // When the photos are locked, only one blocked item is emitted. For example, 5 urls leave
        // 4 photos: a locked profile gives 1 item, an unlocked one gives 4.
        addAll(photos.take(if (isForUnlock) 1 else photos.size).mapIndexed { index, url ->
            ChatProfileItem.PhotoItem(
                photoId = url,
                userId = info.userId,
                isBlocked = isForUnlock,
                price = purchaseState,
                onUnlockClicked = {
                    viewModelScope.launch {
                        // This unlocks by the view model's userId, not by the item's userId.
                        unlockPhotoProfileUseCase(UnlockPhotoProfileUseCase.Param(userId))
                    }
                },
                onItemClicked = {
                    viewModelScope.launch {
                        events.send(ChatNavigationEvent.NavigateToProfile(navigator.toPhotoGallery(
                            state.profileInfo.publicId,
                            // the gallery opens at the profile; the tapped index is not passed on
                        )))
                    }
                }
            )
        })
    }
}
