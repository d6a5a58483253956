package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.font.FontListFontFamily

/**
 * Marked Immutable so Compose can treat instances as stable and skip recomposition.
 */
@Immutable
data class AppFontFamily(
    val montserratExtraBold: FontListFontFamily,
    val montserratMedium: FontListFontFamily,
    val montserratSemiBold: FontListFontFamily,
    val montserratRegular: FontListFontFamily
)
