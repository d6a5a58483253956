package app.profile.api

import com.vellazo.dating.chat.to.meet.entity.Gender
import java.util.Date

/**
 * The account endpoints. The sign-up and sign-in calls answer with the login address, which
 * saveCookie opens so that the session cookie gets stored.
 */
interface ProfileApi {

    suspend fun deleteAccount()

    /**
     * affLabel is the install's attribution label, sent as the referrer; it may be missing.
     */
    suspend fun signUp(gender: Gender, age: Int, email: String, password: String, affLabel: String?): String

    suspend fun signIn(login: String, password: String): String

    suspend fun saveCookie(url: String)

    suspend fun registerByToken(email: String, gender: Gender, date: Date): String

    suspend fun loginByToken(token: String): String

    suspend fun passwordRecovery(email: String)
}
