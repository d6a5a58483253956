/*
 * Looks up the string resource for a gender's looking-for title. It can be used wherever a
 * (Gender) -> String function is expected.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.content.res.Resources
import com.vellazo.dating.chat.to.meet.entity.Gender

class GenderTitleMapper(private val resources: Resources) : (Gender) -> String {

    override fun invoke(gender: Gender): String = resources.getString(gender.lookingForTitle)
}
