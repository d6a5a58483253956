/*
 * User data for chat messages; avatar, avatarId and userName are nullable, userId is not.
 */
package app.model

data class ChatMessageUserData(
        val avatar: String?,
        val avatarId: String?,
        val isFavorite: Boolean,
        val userName: String?,
        val isOnline: Boolean,
        val userId: String
)
