package com.vellazo.dating.chat.to.meet.authorization.repository.internal.api

import app.auth.api.AccountService
import app.auth.api.RegistrationService
import account.ApiResponse
import account.RegisterByTokenRequest
import account.TokenLoginRequest
import app.model.Timestamp
import app.profile.api.ProfileApi
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.repository.internal.model.GenderResponse
import com.vellazo.dating.chat.to.meet.entity.Gender
import java.util.Date

class AuthorizationRestApi(
    private val service: AccountService,
    private val registerService: RegistrationService
) : ProfileApi {

    override suspend fun deleteAccount() {
        service.deleteAccount()
    }

    override suspend fun signUp(
        gender: Gender,
        age: Int,
        email: String,
        password: String,
        affLabel: String?
    ): String {
        // As an expression this when must cover every Gender value, so adding a value to Gender
        // breaks compilation here and at the same mapping in registerByToken.
        val genderResponse = when(gender) {
            Gender.FEMALE -> GenderResponse.FEMALE
            Gender.MALE -> GenderResponse.MALE
        }
            // Only email, gender, password, age and affLabel vary; c, aid and rf are fixed, and a
            // null affLabel is passed on as a null areferrer.
            val result = registerService
                .register(
                    email = email,
                    gender = genderResponse,
                    password = password,
                    age = age,
                    c = "1",
                    aid = "1",
                    rf = "https://landing.example?c=1&a=1&f=120&s1=web&s2=t",
                    areferrer = affLabel
                )
            // A successful registration answers with a URL, anything else is an error message
            return if (result.contains("https://")) result
            else {
                // A non-URL reply containing "exist" becomes EmailAlreadyRegistered; any other
                // failure drops the server text, since Unknown receives null.
                throw if (result.contains("exist")) {
                    AuthorizationError.EmailAlreadyRegistered
                } else AuthorizationError.Unknown(null)
            }
    }

    override suspend fun signIn(login: String, password: String): String {
        val response = service.getLoginToken(
                login = login,
                password = password,
                brand = "YOUR_APP_UUID"
            )
        // A success flag with a null or empty token still fails. For example, success=true with
        // token="" throws Unknown carrying the message.
        return if (response.success && response.token?.isNotEmpty() == true)
            response.token
        else
            throw if (response.message == "Incorrect login or password") {
                AuthorizationError.InvalidLoginPassword
            } else AuthorizationError.Unknown(response.message)
    }

    override suspend fun saveCookie(url: String) {
        service.fetchUrl(url)
    }

    override suspend fun registerByToken(email: String, gender: Gender, date: Date): String {
        val genderResponse = when(gender) {
            Gender.FEMALE -> GenderResponse.FEMALE
            Gender.MALE -> GenderResponse.MALE
        }
        val request = RegisterByTokenRequest(
            email = email,
            timestamp = Timestamp(date),
            gender = genderResponse
        )
        val response = service.registerByToken(request)
        return extractToken(response)
    }

    override suspend fun loginByToken(token: String): String {
        val request = TokenLoginRequest(token)
        val response = service.loginByToken(request)
        return extractToken(response)
    }

    override suspend fun passwordRecovery(email: String) {
        val response = service.recoverPassword(email, "YOUR_APP_UUID")
        // This yields the error to throw, or null on success. Messages containing "No user with
        // email " map to EmailNotRegistered, and any other failure maps to
        // IllegalArgumentException with the server message.
        val error = when {
            response.success -> null
            response.message?.contains("No user with email ") == true ->
                AuthorizationError.EmailNotRegistered
            else -> IllegalArgumentException(response.message)
        }
        error?.run { throw error }
    }

    /**
     * On success the response URL is returned as the token, and a null URL throws. On failure,
     * code "FBU_001" means EmailNotRegistered; anything else wraps the whole response's toString
     * in Unknown.
     */
    private fun extractToken(response: ApiResponse): String =
        if (response.success) {
            response.url ?: throw IllegalArgumentException("Url is empty")
        } else {
            throw when(response.message) {
                "FBU_001" -> AuthorizationError.EmailNotRegistered
                else -> AuthorizationError.Unknown(response.toString())
            }
        }

}
