/*
 * Chooses the profile placeholder drawable from the user's gender.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.User

private class UserPlaceholder(val user: User?) {
    /**
     * Any case other than male, including a null user, profile or gender, gives the female
     * placeholder.
     */
    suspend operator fun invoke(): Int =
        if (user?.profile?.gender == Gender.MALE) {
            R.drawable.ic_profile_placeholder_male
        } else {
            R.drawable.ic_profile_placeholder_female
        }
}
