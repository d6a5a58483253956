package app.validation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The e-mail check that the confirm-email screen runs before it sends the link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App is not in the build yet
class ValidatorsTest {
    private val validator = Validators.emailValidator

    @Test
    fun acceptsAnAddressAndRefusesMalformedOrTooLongOnes() {
        assertTrue(validator.isWithinLength("anna@example.com"))
        assertFalse(validator.isWithinLength("anna.example.com"))
        assertFalse(validator.isWithinLength(""))
        assertFalse(validator.isWithinLength("a".repeat(90) + "@example.com"))
    }
}
