package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colours as the Compose screens read them. Brand pink marks actions and highlights,
 * the greys carry text and lines, and the named shades are the ones the designs use by name.
 */
@Immutable
data class AppColors(
    val primary: Color = Color(0xFFE91E63),
    val onPrimary: Color = Color.White,
    val primaryLight: Color = Color(0xFFF8BBD0),
    val accent: Color = Color(0xFFFF9800),
    val onAccent: Color = Color.White,
    val main: Color = Color(0xFFE91E63),
    val background: Color = Color.White,
    val backgroundLight: Color = Color(0xFFFAFAFA),
    val onBackgroundLight: Color = Color(0xFF4F4F4F),
    val onBackground: Color = Color(0xFF2D2D2D),
    val surface: Color = Color.White,
    val onSurface: Color = Color(0xFF2D2D2D),
    val surfaceBrand: Color = Color(0xFFFCE4EC),
    val card: Color = Color.White,
    val cardBackground: Color = Color(0xFFF5F5F5),
    val text: Color = Color(0xFF2D2D2D),
    val textPrimary: Color = Color(0xFF2D2D2D),
    val textSecondary: Color = Color(0xFF757575),
    val subtext: Color = Color(0xFF979797),
    val placeholder: Color = Color(0xFFBDBDBD),
    val highlight: Color = Color(0xFFE91E63),
    val highlightColor: Color = Color(0xFFFF4081),
    val outline: Color = Color(0xFFDBDBDB),
    val border: Color = Color(0xFFDBDBDB),
    val error: Color = Color(0xFFD32F2F),
    val button: Color = Color(0xFFE91E63),
    val badge: Color = Color(0xFFD32F2F),
    val badgeText: Color = Color.White,
    val iconTint: Color = Color(0xFF2D2D2D),
    val gradientStart: Color = Color(0xFFFF4081),
    val gradientEnd: Color = Color(0xFFFF9800),
    val tutorialOverlay: Color = Color(0xCC000000),
    val transparent800: Color = Color(0xCC000000),
    val white: Color = Color.White,
    val black: Color = Color.Black,
    val darkGrey: Color = Color(0xFF4F4F4F),
    val mineShaft: Color = Color(0xFF2D2D2D),
    val dustyGray: Color = Color(0xFF979797),
    val altoEx: Color = Color(0xFFDBDBDB),
    val cerulean: Color = Color(0xFF0AA1DD),
    val ceruleanAlpha10: Color = Color(0x1A0AA1DD),
    val ceruleanAlpha30: Color = Color(0x4D0AA1DD),
    val sunflower: Color = Color(0xFFE4B616),
    val accentColor: Color = Color(0xFFFF9800),
)
