/*
 * Shared validators: an email must be 1 to 100 characters long and match Android's email pattern,
 * while a password needs only six or more characters.
 */
package app.validation

import android.util.Patterns
import app.ui2.LengthRange

object Validators {
    val emailValidator = EmailLengthValidator(1, 100)

    /**
     * A password needs at least 6 characters (password_helper).
     */
    val passwordValidator = LengthRange(6, Int.MAX_VALUE)

    class EmailLengthValidator(min: Int, max: Int) : LengthRange(min, max) {
        override fun isWithinLength(text: String): Boolean {
            // Both checks must pass, and matches() tests the whole text rather than a substring.
            return super.isWithinLength(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches()
        }
    }
}
