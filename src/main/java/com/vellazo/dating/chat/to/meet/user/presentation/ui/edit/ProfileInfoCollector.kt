/*
 * Copies four profile-info fields into the first section's labels; a null info blanks all four,
 * because each read uses a safe call.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.model.ProfileInfo
import app.viewbinding2.ProfileShimmerBinding

internal suspend fun profileInfoCollector(binding: ProfileShimmerBinding, info: ProfileInfo?) {
    binding.firstSection.tvGender.text = info?.gender
    binding.firstSection.tvStatus.text = info?.relationshipStatus
    binding.firstSection.tvBodyType.text = info?.bodyType
    binding.firstSection.tvSexuality.text = info?.sexuality
}
