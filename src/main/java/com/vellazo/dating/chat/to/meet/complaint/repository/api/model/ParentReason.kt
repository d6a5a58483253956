/*
 * Defines the top-level complaint categories. Each has a label and an icon. The first five list
 * their ChildReason entries and a description string, and leave reasonId null. UNDERAGE and
 * NOT_INTERESTING have no children or description. Instead they carry their own reasonId of 60 or
 * 70. Those ids continue the tens pattern that ChildReason uses for groups 10 to 50. A category
 * therefore has either an empty child list with a reasonId, or a non-empty child list with no
 * reasonId.
 */
package com.vellazo.dating.chat.to.meet.complaint.repository.api.model

import androidx.annotation.Keep
import androidx.annotation.DrawableRes
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ChildReason.*

@Keep
enum class ParentReason(
    val nameResId: Int,
    @DrawableRes val iconResId: Int,
    val childReasons: List<ChildReason> = listOf(),
    val descriptionResId: Int? = null,
    val reasonId: Int? = null
) {
    // Each child list holds only entries from its own tens group, ending with that group's OTHER
    // entry. FAKE holds ids 10 to 14 and then 19. No ChildReason appears under more than one
    // parent. Adding a child means adding it both in ChildReason and in the matching list here.
    FAKE(
        nameResId = R.string.reason_parent_fake,
        iconResId = R.drawable.ic_reason_fake,
        childReasons = listOf(
            FAKE_USE_MY_PHOTO,
            FAKE_USE_FRIEND_PHOTO,
            FAKE_USE_STAR_PHOTO,
            FAKE_USE_TALK_AS_ROBOT,
            FAKE_USE_WRONG_LOCATION,
            FAKE_OTHER
        ),
        descriptionResId = R.string.reason_parent_fake_description
    ),
    CONTENT(
        nameResId = R.string.reason_parent_content,
        iconResId = R.drawable.ic_reason_content,
        childReasons = listOf(
            CONTENT_BAD_IMAGE,
            CONTENT_BAD_TEXT,
            CONTENT_OTHER
        ),
        descriptionResId = R.string.reason_parent_content_description
    ),
    FRAUD(
        nameResId = R.string.reason_parent_fraud,
        iconResId = R.drawable.ic_reason_fraud,
        childReasons = listOf(
            FRAUD_ADS,
            FRAUD_SPAM,
            FRAUD_CONTACTS,
            FRAUD_SALE,
            FRAUD_OTHER
        ),
        descriptionResId = R.string.reason_parent_fraud_description
    ),
    ENMITY(
        nameResId = R.string.reason_parent_enmity,
        iconResId = R.drawable.ic_reason_enmity,
        childReasons = listOf(
            ENMITY_RACISM,
            ENMITY_SEXISM,
            ENMITY_BODY_SHAMING,
            ENMITY_HOMOPHOBIA,
            ENMITY_TRANSPHOBIA,
            ENMITY_OTHER
        ),
        descriptionResId = R.string.reason_parent_enmity_description
    ),
    BEHAVIOUR(
        nameResId = R.string.reason_parent_behaviour,
        iconResId = R.drawable.ic_reason_behaviour,
        childReasons = listOf(
            BEHAVIOUR_BAD_DATE,
            BEHAVIOUR_VIOLENCE,
            BEHAVIOUR_CRIME,
            BEHAVIOUR_OTHER
        ),
        descriptionResId = R.string.reason_parent_behaviour_description
    ),
    UNDERAGE(
        nameResId = R.string.reason_parent_underage,
        iconResId = R.drawable.ic_reason_underage,
        reasonId = 60
    ),
    NOT_INTERESTING(
        nameResId = R.string.reason_parent_not_interesting,
        iconResId = R.drawable.ic_reason_not_interesting,
        reasonId = 70
    )
}
