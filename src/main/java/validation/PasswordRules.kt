package validation

import java.util.regex.Pattern

/**
 * The sign-up password strength rules: a password of at least 6 characters (password_helper) is
 * strong; a shorter one earns a bonus when it holds a digit.
 */
object PasswordRules {
    val strongPasswordRule = Regex(".{6,}")
    val bonusPattern: Pattern = Pattern.compile(".*\\d.*")
}
