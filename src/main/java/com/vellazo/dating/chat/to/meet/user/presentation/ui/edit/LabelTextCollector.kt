package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.viewbinding2.ProfileShimmerBinding

/**
 * Passing null empties the looking-for gender text; no fallback text is substituted here.
 */
internal suspend fun labelTextCollector(binding: ProfileShimmerBinding, text: String?) {
    binding.secondSection.tvLookingGender.text = text
}
