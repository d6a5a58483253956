/*
 * Adapts the ProfileApi remote service to the RemoteUserSource contract. Every save method wraps
 * one value in a ProfileData variant, pairs it with its ProfileProperty and sends it through
 * saveProfile, which turns an unsuccessful response into ProfileError.Unknown carrying the
 * server's errorText. The read methods convert responses into domain objects and translate the
 * service's GenderNumber or GenderText values into Gender with exhaustive when blocks.
 * ProfileMapper converts the own-profile response, FrontendDataSerializer encodes frontend data
 * before upload, and getProfile fetches its profile-info mapper from ComponentHolder on each call.
 */
package com.vellazo.dating.chat.to.meet.profile.repository.api

import com.vellazo.dating.chat.to.meet.entity.Profile
import app.data.mapper.FrontendDataSerializer
import app.di5.ComponentHolder
import app.model.Timestamp
import app.model.UserProfile
import app.profile.mapper.ProfileMapper
import app.remote.ProfileApi
import app.remote2.RemoteUserSource
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.Media
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData
import com.vellazo.dating.chat.to.meet.profile.common.ProfileError
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderNumber
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderText
import com.vellazo.dating.chat.to.meet.profile.repository.model.ProfileProperty
import profile.edit.dto.LikeBody
import profile.edit.dto.ProfileData
import profile.edit.dto.SaveProfileBody
import java.util.Calendar
import java.util.Date

class ProfileRestApi(
    private val service: ProfileApi,
    private val profileConverter: ProfileMapper,
    private val frontendDataConverter: FrontendDataSerializer,
) : RemoteUserSource {
    override suspend fun saveLanguage(language: String) {
        saveProfile(SaveProfileBody(ProfileData.LanguageData(language), ProfileProperty.LANGUAGE))
    }

    override suspend fun saveLogin(login: String) {
        saveProfile(SaveProfileBody(ProfileData.Login(login), ProfileProperty.LOGIN))
    }

    override suspend fun getMyProfile(userId: String?, page: Int): Profile {
        return profileConverter.toProfile(service.getMyProfile(userId, page))
    }

    override suspend fun saveAboutMe(aboutMe: String) {
        saveProfile(SaveProfileBody(ProfileData.AboutMe(aboutMe), ProfileProperty.ABOUT_ME))
    }

    /**
     * Shared by every write: a response whose success flag is false throws ProfileError.Unknown
     * with the server's errorText. Callers therefore learn of failure only through the exception,
     * and a normal return means the server accepted the change.
     */
    suspend fun saveProfile(body: SaveProfileBody) {
        service.saveProfile(body).run {
            if (!success) {
                throw ProfileError.Unknown(errorText)
            }
        }
    }

    override suspend fun saveBodyType(bodyTypeId: String) {
        saveProfile(
            SaveProfileBody(
                ProfileData.BodyType(
                    bodyTypeId
                ), ProfileProperty.BODY_TYPE
            )
        )
    }

    override suspend fun saveSexuality(sexualityId: String) {
        saveProfile(
            SaveProfileBody(
                ProfileData.Sexuality(
                    sexualityId
                ), ProfileProperty.SEXUALITY
            )
        )
    }

    override suspend fun getUserEditData(): UserEditData = service.getUserEditData()
        .run {
            // Response fields are copied one to one, except that the response's
            // relationshipStatus, body and sexuality fill the relationshipStatusId, bodyTypeId and
            // sexualityId fields.
            UserEditData(
                aboutMe = aboutMe,
                location = location,
                lookingForMaxAge = lookingForMaxAge,
                lookingForMinAge = lookingForMinAge,
                gender = when (gender) {
                    // This when is used as an expression, so it must cover every GenderNumber
                    // value; adding a value means adding a matching Gender branch here.
                    GenderNumber.FEMALE -> Gender.FEMALE
                    GenderNumber.MALE -> Gender.MALE
                },
                age = age,
                relationshipStatusId = relationshipStatus,
            bodyTypeId = body,
            sexualityId = sexuality
            )
        }


    override suspend fun saveLocation(location: String) = saveProfile(
        SaveProfileBody(
            ProfileData.Location(location),
            ProfileProperty.LOCATION
        )
    )

    /**
     * The FrontendData object is first serialized by frontendDataConverter, and the request body
     * carries that serialized form rather than the object itself.
     */
    override suspend fun submitFrontendData(data: FrontendData) = saveProfile(
        SaveProfileBody(
            ProfileData.FrontendData2(
                frontendDataConverter.serialize(
                    data
                )
            ), ProfileProperty.FRONTEND_DATA
        )
    )

    override suspend fun saveGender(gender: Gender) = saveProfile(
        SaveProfileBody(
            ProfileData.Gender2(
                when (gender) {
                    // This is the reverse of the mapping in getUserEditData and must stay
                    // consistent with it, or a saved gender would read back differently.
                    Gender.MALE -> GenderNumber.MALE
                    Gender.FEMALE -> GenderNumber.FEMALE
                }
            ), ProfileProperty.GENDER
        )
    )

    override suspend fun saveBirthDate(yearsAgo: Int) {
        // The birth date is taken as today minus the given number of years
        val birthDate = Calendar.getInstance().apply {
            // Calendar.add keeps the current month, day and time of day. For example, yearsAgo 30
            // gives today's date thirty years back. On February 29, the date moves to February 28
            // when the target year is not a leap year.
            add(Calendar.YEAR, -yearsAgo)
        }
        saveProfile(
            SaveProfileBody(
                ProfileData.BirthDate(Timestamp(Date(birthDate.timeInMillis))),
                ProfileProperty.BIRTH_DATE
            )
        )
    }

    override suspend fun saveRelationshipStatus(relationshipStatusId: String) {
        saveProfile(
            SaveProfileBody(
                ProfileData.RelationshipStatus(
                    relationshipStatusId
                ),
                ProfileProperty.RELATIONSHIP_STATUS
            )
        )
    }

    /**
     * On success, lookingFor values are translated from GenderText, photos pass through unchanged,
     * and each media entry is reduced to its info. profileInfo is mapped by the remote store that
     * ComponentHolder supplies at call time.
     */
    override suspend fun getProfile(userId: String): UserProfile {
        return service.getProfile(userId).run {
            if (success) {
                UserProfile(
                    lookingFor = lookingFor.map {
                        when (it) {
                            GenderText.MALE -> Gender.MALE
                            GenderText.FEMALE -> Gender.FEMALE
                        }
                    },
                    photos = photos,
                    profileInfo = ComponentHolder.getComponent().getRemoteStore().map(profileInfo),
                    medias = media.map {
                        Media(
                            it.info
                        )
                    }
                )
            } else {
                throw ProfileError.Unknown(errorText)
            }
        }
    }

    override suspend fun setLike(id: String): Boolean {
        // The response's status is returned only when success is true. A false return therefore
        // reports a successful call whose status is false, which is distinct from a failed call,
        // and a failed call throws.
        return service.like(LikeBody(id)).run {
            if (success) {
                status
            } else {
                throw ProfileError.Unknown(errorText)
            }
        }
    }

    override suspend fun getUserSettingsEditData(): UserSettingsEditData = service.getUserSettingsEditData()
        .let {
            // Only lookingFor is taken from the response, using the same GenderNumber-to-Gender
            // translation as getUserEditData.
            UserSettingsEditData(it.lookingFor.map {
                when (it) {
                    GenderNumber.FEMALE -> Gender.FEMALE
                    GenderNumber.MALE -> Gender.MALE
                }
            })
        }

    /**
     * The list is mapped element by element, so order and duplicates are kept, and an empty list
     * sends an empty LookingFor.
     */
    override suspend fun updateInterests(genders: List<Gender>) = saveProfile(
        SaveProfileBody(
            ProfileData.LookingFor(
                genders.map {
                    when (it) {
                        Gender.MALE -> GenderNumber.MALE
                        Gender.FEMALE -> GenderNumber.FEMALE
                    }
                }
            ),
            ProfileProperty.LOOKING_FOR
        )
    )

    /**
     * The minimum and maximum are sent as two separate requests, minimum first. For 25..35, the
     * first request sends 25 and the second sends 35. If the second request throws, the new
     * minimum has already been saved. A reversed range such as 30..20 is sent as given, with 30 as
     * the minimum and 20 as the maximum.
     */
    override suspend fun saveLookingForAgeRange(ageRange: IntRange) {
        saveProfile(
            SaveProfileBody(
                ProfileData.LookingForMinAge(
                    ageRange.first
                ),
                ProfileProperty.LOOKING_FOR_MIN_AGE
            )
        )
        saveProfile(
            SaveProfileBody(
                ProfileData.LookingForMaxAge(
                    ageRange.last
                ),
                ProfileProperty.LOOKING_FOR_MAX_AGE
            )
        )
    }
}
