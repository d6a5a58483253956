/*
 * Spreads a user's name, about-me, location and age across several labels; any null link in a
 * chain leaves that label empty, and age is turned into text.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import com.vellazo.dating.chat.to.meet.entity.User
import app.viewbinding2.ProfileShimmerBinding

internal suspend fun userCollector(binding: ProfileShimmerBinding, user: User?) {
    binding.thirdText.text = user?.profile?.userName
    binding.firstText.text = user?.userEditData?.aboutMe
    binding.firstSection.tvLocation.text = user?.userEditData?.location
    binding.firstSection.tvAge.text = user?.userEditData?.age?.toString()
}
