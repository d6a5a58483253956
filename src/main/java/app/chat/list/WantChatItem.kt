/*
 * Wraps one Profile as a list item; as a data class, its equality follows the profile's.
 */
package app.chat.list

import com.vellazo.dating.chat.to.meet.entity.Profile

data class WantChatItem(val profile: Profile)
