/*
 * Holds each weight-and-size text style as a constructor field and names the screens' roles as
 * getters over those fields. Every role returns the exact field instance, so several roles share
 * one style, and changing a field when building an instance changes every role mapped to it. As a
 * data class, its equals, hashCode and copy cover only the constructor fields, while the roles
 * follow them automatically.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Promises Compose that no field changes after construction, so it may skip recomposition when an
 * equal instance is passed.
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
) {
    // The roles the Compose screens name, each one of the sizes above.
    val h1: TextStyle get() = w800_34
    /**
     * h2, s28 and headlineLarge all resolve to w800_28 and cannot differ without changing this
     * mapping.
     */
    val h2: TextStyle get() = w800_28
    val h4: TextStyle get() = w800_24
    /**
     * h6, s20 and headlineSmall share w700_20.
     */
    val h6: TextStyle get() = w700_20
    val s20: TextStyle get() = w700_20
    val s28: TextStyle get() = w800_28
    val headlineLarge: TextStyle get() = w800_28
    val headline: TextStyle get() = w800_24
    val headlineSmall: TextStyle get() = w700_20
    val title: TextStyle get() = w700_18
    val titleStyle: TextStyle get() = w700_18
    val cardTitle: TextStyle get() = w700_16
    val subtitle: TextStyle get() = w500_16
    val body: TextStyle get() = w400_16
    val body1: TextStyle get() = w400_16
    val bodyStyle: TextStyle get() = w400_14
    val bodyLarge: TextStyle get() = w400_18
    val bodyMedium: TextStyle get() = w400_14
    val bodySmall: TextStyle get() = w400_12
    val content: TextStyle get() = w400_14
    val centralParagraph: TextStyle get() = w400_16
    val input: TextStyle get() = w400_16
    val label: TextStyle get() = w500_14
    val labelLarge: TextStyle get() = w600_16
    val labelSmall: TextStyle get() = w500_12
    val button: TextStyle get() = w700_16
    /**
     * button_R and button_H keep the 16 sp of button but switch to W400 and W800.
     */
    val button_R: TextStyle get() = w400_16
    val button_H: TextStyle get() = w800_16
    val caption: TextStyle get() = w400_12
    val caption_I: TextStyle get() = w300_14
    val caption_H: TextStyle get() = w700_12
    val note: TextStyle get() = w400_12
    val noteHighlighted: TextStyle get() = w700_12
    val notice: TextStyle get() = w500_12
    /**
     * timer shares w800_24 with h4 and headline.
     */
    val timer: TextStyle get() = w800_24
    val badge: TextStyle get() = w700_12
}
