/*
 * Maps network ProfileResponse DTOs to Profile domain objects, and converts Profile lists to and
 * from JSON strings with Gson. The embedded frontend data is decoded through the injected
 * FrontendDataSerializer, which prefers the default frontend state over the current one.
 */
package app.data.mapper

import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderNumber
import app.profile.mapper.ProfileMapper
import app.response.ProfileResponse

class ProfileResponseMapper (
    private val frontendDataConverter: FrontendDataSerializer,
    private val gson: Gson
): ProfileMapper {
    override fun toProfileList(responses: List<ProfileResponse>): List<Profile> {
        return responses.map { toProfile(it) }
    }

    override fun toProfile(response: ProfileResponse): Profile {
        return Profile(
            userId = response.userId,
            photoId = response.photoId,
            age = response.age,
            distance = response.distance,
            userName = response.userName,
            isOnline = response.isOnline,
            isLiked = response.isLiked,
            publicId = response.publicId,
            email = response.email,
            frontendData = frontendDataConverter.deserialize(
                response.defaultFrontendData,
                response.frontendData
            ),
            birthDate = response.birthDate?.getTime(),
            gender = when (response.genderId) {
                GenderNumber.MALE -> Gender.MALE
                GenderNumber.FEMALE -> Gender.FEMALE
            },
            isUnlocked = response.isUnlocked,
            countryCode = response.countryCode,
            hasChat = response.hasChat == true,
            emailVerified = response.emailVerified
        )
    }

    /**
     * Each string must hold a JSON-encoded Profile; toIds below produces exactly this form, so the
     * two functions round-trip a list.
     */
    override fun List<String>.toProfiles(): List<Profile> {
        return map { json ->
            gson.fromJson(json, Profile::class.java)
        }
    }

    /**
     * Each element is the full Profile encoded as JSON, not just an id.
     */
    override fun List<Profile>.toIds(): List<String> {
        return map { profile ->
            gson.toJson(profile)
        }
    }
}
