package app.profile.api

import com.vellazo.dating.chat.to.meet.entity.Gender
import java.util.Date

interface ProfileApi {

    suspend fun deleteAccount()

    /**
     * password is the only nullable argument here, so register may be called without one.
     */
    suspend fun register(gender: Gender, age: Int, name: String, email: String, password: String?): Any?

    suspend fun resetPassword(email: String, code: String): Any?

    suspend fun checkEmail(email: String)

    suspend fun updateProfile(name: String, gender: Gender, birthDate: Date): Any?

    suspend fun getProfile(id: String): Any?

    suspend fun deleteProfile(id: String): Any?
}
