/*
 * Enumerates a fixed catalogue of start messages, each pairing an Android string resource with a
 * lowercase text code. The entries fall into three groups, numbered 1, 2 and 3, holding 12, 20 and
 * 20 constants, so 52 in total. Within each group the suffix numbers run from 1 without gaps.
 * Every code is distinct. Nothing here looks a constant up by its code: callers read textResId to
 * show the text and code to identify which message was chosen.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.valrovio.chat.to.flirt.R

@Keep
enum class BaseStartMessageType(@StringRes val textResId: Int, val code: String, ) {
    /**
     * Group 1 runs from 1_1 to 1_12, and each code spells the group and index as words, so 1_1
     * becomes basestartmessageoneone and 1_12 becomes basestartmessageonetwelve.
     */
    BASE_START_MESSAGE_1_1(R.string.base_start_message_1_1, "basestartmessageoneone", ),
    BASE_START_MESSAGE_1_2(R.string.base_start_message_1_2, "basestartmessageonetwo", ),
    BASE_START_MESSAGE_1_3(R.string.base_start_message_1_3, "basestartmessageonethree", ),
    BASE_START_MESSAGE_1_4(R.string.base_start_message_1_4, "basestartmessageonefour", ),
    BASE_START_MESSAGE_1_5(R.string.base_start_message_1_5, "basestartmessageonefive", ),
    BASE_START_MESSAGE_1_6(R.string.base_start_message_1_6, "basestartmessageonesix", ),
    BASE_START_MESSAGE_1_7(R.string.base_start_message_1_7, "basestartmessageoneseven", ),
    BASE_START_MESSAGE_1_8(R.string.base_start_message_1_8, "basestartmessageoneeight", ),
    BASE_START_MESSAGE_1_9(R.string.base_start_message_1_9, "basestartmessageonenine", ),
    BASE_START_MESSAGE_1_10(R.string.base_start_message_1_10, "basestartmessageoneten", ),
    BASE_START_MESSAGE_1_11(R.string.base_start_message_1_11, "basestartmessageoneeleven", ),
    BASE_START_MESSAGE_1_12(R.string.base_start_message_1_12, "basestartmessageonetwelve", ),

    /**
     * Group 2 has twenty entries and follows the same words-for-digits pattern; for example, 2_13
     * maps to basestartmessagetwothirteen.
     */
    BASE_START_MESSAGE_2_1(R.string.base_start_message_2_1, "basestartmessagetwoone", ),
    BASE_START_MESSAGE_2_2(R.string.base_start_message_2_2, "basestartmessagetwotwo", ),
    BASE_START_MESSAGE_2_3(R.string.base_start_message_2_3, "basestartmessagetwothree", ),
    BASE_START_MESSAGE_2_4(R.string.base_start_message_2_4, "basestartmessagetwofour", ),
    BASE_START_MESSAGE_2_5(R.string.base_start_message_2_5, "basestartmessagetwofive", ),
    BASE_START_MESSAGE_2_6(R.string.base_start_message_2_6, "basestartmessagetwosix", ),
    BASE_START_MESSAGE_2_7(R.string.base_start_message_2_7, "basestartmessagetwoseven", ),
    BASE_START_MESSAGE_2_8(R.string.base_start_message_2_8, "basestartmessagetwoeight", ),
    BASE_START_MESSAGE_2_9(R.string.base_start_message_2_9, "basestartmessagetwonine", ),
    BASE_START_MESSAGE_2_10(R.string.base_start_message_2_10, "basestartmessagetwoten", ),
    BASE_START_MESSAGE_2_11(R.string.base_start_message_2_11, "basestartmessagetwoeleven", ),
    BASE_START_MESSAGE_2_12(R.string.base_start_message_2_12, "basestartmessagetwotwelve", ),
    BASE_START_MESSAGE_2_13(R.string.base_start_message_2_13, "basestartmessagetwothirteen", ),
    BASE_START_MESSAGE_2_14(R.string.base_start_message_2_14, "basestartmessagetwofourteen", ),
    BASE_START_MESSAGE_2_15(R.string.base_start_message_2_15, "basestartmessagetwofifteen", ),
    BASE_START_MESSAGE_2_16(R.string.base_start_message_2_16, "basestartmessagetwosixteen", ),
    BASE_START_MESSAGE_2_17(R.string.base_start_message_2_17, "basestartmessagetwoseventeen", ),
    BASE_START_MESSAGE_2_18(R.string.base_start_message_2_18, "basestartmessagetwoeighteen", ),
    BASE_START_MESSAGE_2_19(R.string.base_start_message_2_19, "basestartmessagetwonineteen", ),
    BASE_START_MESSAGE_2_20(R.string.base_start_message_2_20, "basestartmessagetwotwenty", ),

    /**
     * Group 3 matches group 2 in size, running from 3_1 to 3_20, and its codes begin with
     * basestartmessagethree.
     */
    BASE_START_MESSAGE_3_1(R.string.base_start_message_3_1, "basestartmessagethreeone", ),
    BASE_START_MESSAGE_3_2(R.string.base_start_message_3_2, "basestartmessagethreetwo", ),
    BASE_START_MESSAGE_3_3(R.string.base_start_message_3_3, "basestartmessagethreethree", ),
    BASE_START_MESSAGE_3_4(R.string.base_start_message_3_4, "basestartmessagethreefour", ),
    BASE_START_MESSAGE_3_5(R.string.base_start_message_3_5, "basestartmessagethreefive", ),
    BASE_START_MESSAGE_3_6(R.string.base_start_message_3_6, "basestartmessagethreesix", ),
    BASE_START_MESSAGE_3_7(R.string.base_start_message_3_7, "basestartmessagethreeseven", ),
    BASE_START_MESSAGE_3_8(R.string.base_start_message_3_8, "basestartmessagethreeeight", ),
    BASE_START_MESSAGE_3_9(R.string.base_start_message_3_9, "basestartmessagethreenine", ),
    BASE_START_MESSAGE_3_10(R.string.base_start_message_3_10, "basestartmessagethreeten", ),
    BASE_START_MESSAGE_3_11(R.string.base_start_message_3_11, "basestartmessagethreeeleven", ),
    BASE_START_MESSAGE_3_12(R.string.base_start_message_3_12, "basestartmessagethreetwelve", ),
    BASE_START_MESSAGE_3_13(R.string.base_start_message_3_13, "basestartmessagethreethirteen", ),
    BASE_START_MESSAGE_3_14(R.string.base_start_message_3_14, "basestartmessagethreefourteen", ),
    BASE_START_MESSAGE_3_15(R.string.base_start_message_3_15, "basestartmessagethreefifteen", ),
    BASE_START_MESSAGE_3_16(R.string.base_start_message_3_16, "basestartmessagethreesixteen", ),
    BASE_START_MESSAGE_3_17(R.string.base_start_message_3_17, "basestartmessagethreeseventeen", ),
    BASE_START_MESSAGE_3_18(R.string.base_start_message_3_18, "basestartmessagethreeeighteen", ),
    BASE_START_MESSAGE_3_19(R.string.base_start_message_3_19, "basestartmessagethreenineteen", ),
    BASE_START_MESSAGE_3_20(R.string.base_start_message_3_20, "basestartmessagethreetwenty", ),
    /**
     * The semicolon closes the constant list so that the companion object can follow.
     */
    ;

    /**
     * The empty companion object gives other code a BaseStartMessageType.Companion to attach
     * extension functions or properties to, callable as BaseStartMessageType.something.
     */
    companion object {}
}
