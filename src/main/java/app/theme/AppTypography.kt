package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Each name is weight_size: w700_16 means FontWeight.W700 at 16.sp. Styles carry only size and
 * weight. Immutable lets Compose skip recomposition when an equal instance is passed.
 */
@Immutable
data class AppTypography(
    val w500_12: TextStyle,
    val w500_14: TextStyle,
    val w500_16: TextStyle,
    val w500_18: TextStyle,
    val w500_24: TextStyle,
    val w300_14: TextStyle,

    val w400_10: TextStyle,
    val w400_12: TextStyle,
    val w400_14: TextStyle,
    val w400_16: TextStyle,
    val w400_18: TextStyle,
    val w400_20: TextStyle,
    val w400_25: TextStyle,

    val w500_20: TextStyle,
    val w500_25: TextStyle,

    val w600_16: TextStyle,

    val w700_12: TextStyle,
    val w700_14: TextStyle,
    val w700_15: TextStyle,
    val w700_16: TextStyle,
    val w700_20 : TextStyle,
    val w700_18 : TextStyle,
    val w700_22 : TextStyle,
    val w700_24 : TextStyle,
    val w700_25 : TextStyle,

    val w800_12: TextStyle,
    val w800_16: TextStyle,
    val w800_18: TextStyle,
    val w800_20: TextStyle,
    val w800_24: TextStyle,
    val w800_28: TextStyle,
    val w800_34: TextStyle,
    val w800_35: TextStyle,
    val w800_40: TextStyle,
    val w800_42: TextStyle,
    val w800_48: TextStyle
)
