/*
 * Defines the second-level complaint reasons. Each has a numeric id, a string resource for its
 * label, and a flag that is true only on the five catch-all OTHER entries. ParentReason groups
 * these entries under their top-level categories.
 */
package com.vellazo.dating.chat.to.meet.complaint.repository.api.model

import androidx.annotation.Keep
import com.valrovio.chat.to.flirt.R

@Keep
enum class ChildReason(
    val id: Int,
    val nameResId: Int,
    val isCustomReason: Boolean = false
) {
    /**
     * The tens digit of an id matches its group: 1x is fake, 2x content, 3x fraud, 4x enmity and
     * 5x behaviour. A group's numbers run upward from x0, so the fake group uses 10 to 14.
     */
    FAKE_USE_MY_PHOTO(10, R.string.reason_child_fake_use_my_photo),
    FAKE_USE_FRIEND_PHOTO(11, R.string.reason_child_fake_use_friend_photo),
    FAKE_USE_STAR_PHOTO(12, R.string.reason_child_fake_use_star_photo),
    FAKE_USE_TALK_AS_ROBOT(13, R.string.reason_child_fake_talk_as_robot),
    FAKE_USE_WRONG_LOCATION(14, R.string.reason_child_fake_wrong_location),
    /**
     * Each group's OTHER entry takes id x9, for example 19 here, and passes true for
     * isCustomReason. All five OTHER entries share the reason_child_other label.
     */
    FAKE_OTHER(19, R.string.reason_child_other, true),

    CONTENT_BAD_IMAGE(20, R.string.reason_child_content_bad_image),
    CONTENT_BAD_TEXT(21, R.string.reason_child_content_bad_text),
    CONTENT_OTHER(29, R.string.reason_child_other, true),

    FRAUD_ADS(30, R.string.reason_child_fraud_ads),
    FRAUD_SPAM(31, R.string.reason_child_fraud_spam),
    FRAUD_CONTACTS(32, R.string.reason_child_fraud_contacts),
    FRAUD_SALE(33, R.string.reason_child_fraud_sale),
    FRAUD_OTHER(39, R.string.reason_child_other, true),

    ENMITY_RACISM(40, R.string.reason_child_enmity_racism),
    ENMITY_SEXISM(41, R.string.reason_child_enmity_sexism),
    ENMITY_BODY_SHAMING(42, R.string.reason_child_enmity_body_shaming),
    ENMITY_HOMOPHOBIA(43, R.string.reason_child_enmity_homophobia),
    ENMITY_TRANSPHOBIA(44, R.string.reason_child_enmity_transphobia),
    ENMITY_OTHER(49, R.string.reason_child_other, true),

    BEHAVIOUR_BAD_DATE(50, R.string.reason_child_behaviour_bad_date),
    BEHAVIOUR_VIOLENCE(51, R.string.reason_child_behaviour_violence),
    BEHAVIOUR_CRIME(52, R.string.reason_child_behaviour_crime),
    /**
     * Every other entry leaves isCustomReason at its default of false.
     */
    BEHAVIOUR_OTHER(59, R.string.reason_child_other, true)
}
