/*
 * Display model of one profile, marked @Immutable for Compose. isBlocked, price and isNewProfile
 * default to false, 0 and false.
 */
package app.profile2

import androidx.compose.runtime.Immutable

@Immutable
data class ProfileUi(
    val userId: String,
    val publicId: String,
    val age: Int?,
    val userName: String?,
    val isOnline: Boolean,
    val isLiked: Boolean,
    val imageUrl: String?,
    val distance: Long?,
    val isBlocked: Boolean = false,
    val price: Int = 0,
    val hasChat: Boolean,
    val isNewProfile: Boolean = false
)
