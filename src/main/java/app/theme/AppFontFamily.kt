/*
 * Bundles four Montserrat font families into one immutable value, which AppTheme fills as
 * appFontFamily.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.font.FontFamily

@Immutable
data class AppFontFamily(
    val montserratExtraBold: FontFamily,
    val montserratMedium: FontFamily,
    val montserratSemiBold: FontFamily,
    val montserratRegular: FontFamily
)
