/*
 * Converts ProfileResponse objects into Profile entities, singly or as lists, and converts between
 * Profile lists and string lists through extension functions.
 */
package app.profile.mapper

import com.vellazo.dating.chat.to.meet.entity.Profile
import app.response.ProfileResponse

interface ProfileMapper {

    fun toProfileList(profileResponseList: List<ProfileResponse>): List<Profile>

    fun toProfile(profileResponse: ProfileResponse): Profile

    fun List<String>.toProfiles(): List<Profile>

    fun List<Profile>.toIds(): List<String>

}
