/*
 * Failure type for profile operations; Unknown exposes its message through Throwable.
 */
package com.vellazo.dating.chat.to.meet.profile.common

sealed class ProfileError(message: String?) : Throwable(message) {
  data class Unknown(override val message: String?) : ProfileError(message)
}
