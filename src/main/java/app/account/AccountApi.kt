package app.account

import com.vellazo.dating.chat.to.meet.entity.Gender
import java.util.Date

/**
 * Account calls all suspend; several return Any?, so callers must cast results themselves.
 */
interface AccountApi {

    suspend fun deleteAccount()

    suspend fun updateProfile(
        gender: Gender,
        age: Int,
        firstName: String,
        lastName: String,
        photoUrl: String?
    ): Any?

    suspend fun login(email: String, password: String): Any?

    suspend fun register(name: String, gender: Gender, birthDate: Date): Any?

    suspend fun requestPasswordReset(email: String): Any?

    suspend fun blockUser(publicId: String)

    suspend fun unblockUser(publicId: String)
}
