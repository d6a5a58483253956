/*
 * Verifies an email token with the remote API and turns an unsuccessful response into a thrown
 * error.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.remote

import auth.EmailVerifier
import auth.VerifyEmailApi
import com.vellazo.dating.chat.to.meet.common.model.ConfirmEmailError

internal class ConfirmEmailRemoteDataSourceImpl(private val service: VerifyEmailApi) : EmailVerifier {

    override suspend fun verifyEmail(token: String) {
        val response = service.verifyEmail(token)
        // Every response whose success is false is reported as EmailAlreadyExists, whatever the
        // cause.
        if (!response.success) {
            throw ConfirmEmailError.EmailAlreadyExists
        }
    }
}
