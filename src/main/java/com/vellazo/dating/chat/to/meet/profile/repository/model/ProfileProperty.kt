/*
 * Lists the profile fields that can be read or sent, each constant mapped by Gson's
 * @SerializedName to the exact key string used in serialized data, so the constant names can
 * differ from wire keys like GenderId or SexualityID.
 */
package com.vellazo.dating.chat.to.meet.profile.repository.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep tells the shrinker not to remove or rename these constants, which Gson reaches by
 * reflection.
 */
@Keep
enum class ProfileProperty {

    @SerializedName("LookingFor") LOOKING_FOR,

    @SerializedName("LookingForMinAge") LOOKING_FOR_MIN_AGE,

    @SerializedName("LookingForMaxAge") LOOKING_FOR_MAX_AGE,


    @SerializedName("Login") LOGIN,

    @SerializedName("AboutMe") ABOUT_ME,

    @SerializedName("Location") LOCATION,

    @SerializedName("GenderId") GENDER,

    @SerializedName("BirthDate") BIRTH_DATE,

    @SerializedName("RelationshipStatusId") RELATIONSHIP_STATUS,

    @SerializedName("BodyTypeId") BODY_TYPE,

    @SerializedName("SexualityID") SEXUALITY,

    @SerializedName("DefaultFrontendData") FRONTEND_DATA,

    @SerializedName("Language") LANGUAGE,

    ;
}
