/*
 * Writes the given text into the second text view; null leaves it empty.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.viewbinding2.ProfileShimmerBinding

internal suspend fun secondTextCollector(binding: ProfileShimmerBinding, text: String?) {
    binding.secondText.text = text
}
