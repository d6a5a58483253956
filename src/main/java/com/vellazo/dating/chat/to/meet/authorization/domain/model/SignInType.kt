package com.vellazo.dating.chat.to.meet.authorization.domain.model

/**
 * The social provider a sign-in goes through.
 */
enum class SignInType {
    GOOGLE,
    FACEBOOK,
}
