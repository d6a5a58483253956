package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.viewbinding2.ProfileShimmerBinding

/**
 * Passing null empties the looking-for age text; no fallback text is substituted here.
 */
internal suspend fun valueTextCollector(binding: ProfileShimmerBinding, text: String?) {
    binding.secondSection.tvLookingAge.text = text
}
