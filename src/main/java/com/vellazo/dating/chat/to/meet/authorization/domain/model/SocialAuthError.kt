/*
 * Social sign-in failures: UserCollision keeps the conflicting AuthCredential, while Unknown
 * carries no data.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.model

import com.google.firebase.auth.AuthCredential

sealed class SocialAuthError: Throwable() {
    data class UserCollision(val credential: AuthCredential): SocialAuthError()
    object Unknown: SocialAuthError()
}
