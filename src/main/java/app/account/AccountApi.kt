package app.account

import com.vellazo.dating.chat.to.meet.entity.Gender
import java.util.Date

/**
 * The account: sign-up, sign-in (by password or by a Google/Facebook token), password recovery
 * and deletion. A successful sign-in leaves the session cookie stored.
 */
interface AccountApi {

    suspend fun deleteAccount()

    suspend fun signUp(gender: Gender, age: Int, email: String, password: String, affLabel: String?)

    suspend fun signIn(email: String, password: String)

    suspend fun registerByToken(token: String, gender: Gender, birthDate: Date)

    /**
     * Opens a login address received earlier, storing its session cookie.
     */
    suspend fun blockUser(uid: String)

    suspend fun passwordRecovery(email: String)

    suspend fun loginByToken(token: String)
}
