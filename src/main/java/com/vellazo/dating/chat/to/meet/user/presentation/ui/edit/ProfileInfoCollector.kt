package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.model.ProfileInfo
import app.viewbinding2.ProfileShimmerBinding

/**
 * A null info clears all four fields instead of keeping stale text.
 */
internal suspend fun profileInfoCollector(binding: ProfileShimmerBinding, info: ProfileInfo?) {
    binding.firstSection.genderView.text = info?.gender
    binding.firstSection.relationshipStatusView.text = info?.relationshipStatus
    binding.firstSection.bodyTypeView.text = info?.bodyType
    binding.firstSection.sexualityView.text = info?.sexuality
}
