package profile.edit.dto

import app.model.Timestamp
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderNumber

/**
 * The new value of one profile field, in the form the server takes it.
 */
sealed class ProfileData(val value: Any) {
    class LanguageData(language: String) : ProfileData(language)
    class Login(login: String) : ProfileData(login)
    class AboutMe(aboutMe: String) : ProfileData(aboutMe)
    class Location(location: String) : ProfileData(location)
    class BodyType(bodyTypeId: String) : ProfileData(bodyTypeId)
    class Sexuality(sexualityId: String) : ProfileData(sexualityId)
    class RelationshipStatus(relationshipStatusId: String) : ProfileData(relationshipStatusId)
    class Gender2(gender: GenderNumber) : ProfileData(gender)
    class BirthDate(birthDate: Timestamp) : ProfileData(birthDate)
    class LookingFor(genders: List<GenderNumber>) : ProfileData(genders)
    class LookingForMinAge(age: Int) : ProfileData(age)
    class LookingForMaxAge(age: Int) : ProfileData(age)

    /** The app's own settings, serialized to one string. */
    class FrontendData2(json: String) : ProfileData(json)
}
