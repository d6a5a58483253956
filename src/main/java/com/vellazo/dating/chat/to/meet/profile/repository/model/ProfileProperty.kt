package com.vellazo.dating.chat.to.meet.profile.repository.model

import androidx.annotation.Keep
import e8.b_2

@Keep
enum class ProfileProperty {

    @b_2("LookingFor") LOOKING_FOR,

    @b_2("LookingForMinAge") LOOKING_FOR_MIN_AGE,

    @b_2("LookingForMaxAge") LOOKING_FOR_MAX_AGE,


    @b_2("Login") LOGIN,

    @b_2("AboutMe") ABOUT_ME,

    @b_2("Location") LOCATION,

    @b_2("GenderId") GENDER,

    @b_2("BirthDate") BIRTH_DATE,

    @b_2("RelationshipStatusId") RELATIONSHIP_STATUS,

    @b_2("BodyTypeId") BODY_TYPE,

    @b_2("SexualityID") SEXUALITY,

    @b_2("DefaultFrontendData") FRONTEND_DATA,

    @b_2("Language") LANGUAGE,

    ;
}
