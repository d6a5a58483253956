/*
 * Builds the app's Montserrat font families and a fixed grid of weight-and-size text styles,
 * gathers them into AppFontFamily and AppTypography, and serves typography and colours to Compose
 * through static composition locals. Data flows from the private weights into the families and the
 * base styles, from each base style through copy() to its sized variants, and from those into
 * appTypography, which becomes the default of localFirst. Object properties initialise top to
 * bottom, so each value has to be declared before any property that reads it.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.valrovio.chat.to.flirt.R

object AppTheme {

    // ----- Fonts -----
    private val ExtraBold = FontWeight.W800
    /**
     * These constants are shared by the font resources and the TextStyles below, so a style and
     * its family agree on weight only while both use the same constant.
     */
    private val MediumWeight = FontWeight.W500
    private val SemiBoldWeight = FontWeight.W600

    /**
     * Each family holds a single Font at a single weight; a style that asks this family for
     * another weight gets the closest face Compose can match, possibly synthesized.
     */
    private val MontserratExtraBold = FontFamily(
        listOf(
            Font(
                resId = R.font.montserrat_extrabold,
                weight = ExtraBold
            )
        )
    )

    private val MontserratMedium = FontFamily(
        listOf(
            Font(
                resId = R.font.montserrat_medium,
                weight = MediumWeight
            )
        )
    )

    private val MontserratSemiBold = FontFamily(
        listOf(
            Font(
                resId = R.font.montserrat_semibold_600,
                weight = SemiBoldWeight
            )
        )
    )

    private val MontserratRegular = FontFamily(
        listOf(
            Font(
                resId = R.font.montserrat_regular,
                weight = FontWeight.W400
            )
        )
    )

    /**
     * The TextStyles below set size and weight but no fontFamily, so pairing a style with one of
     * these families is left to the caller.
     */
    val appFontFamily = AppFontFamily(
        montserratExtraBold = MontserratExtraBold,
        montserratMedium = MontserratMedium,
        montserratSemiBold = MontserratSemiBold,
        montserratRegular = MontserratRegular
    )

    // ----- Typography -----

    private val baseMedium12 = TextStyle(
        fontSize = 12.sp,
        fontWeight = MediumWeight
    )
    /**
     * copy keeps W500 from baseMedium12 and replaces only the size, so medium14 is W500 at 14 sp.
     */
    private val medium14 = baseMedium12.copy(fontSize = 14.sp)
    private val medium16 = baseMedium12.copy(fontSize = 16.sp)
    private val medium18 = baseMedium12.copy(fontSize = 18.sp)
    private val medium24 = baseMedium12.copy(fontSize = 24.sp)

    /**
     * The only W300 style, exposed as w300_14.
     */
    private val baseLight14 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W300
    )

    // Regular (W400)
    private val baseRegular12 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W400
    )
    private val regular10 = baseRegular12.copy(fontSize = 10.sp)
    private val regular14 = baseRegular12.copy(fontSize = 14.sp)
    private val regular16 = baseRegular12.copy(fontSize = 16.sp)
    private val regular18 = baseRegular12.copy(fontSize = 18.sp)
    private val regular20 = baseRegular12.copy(fontSize = 20.sp)
    private val regular25 = baseRegular12.copy(fontSize = 25.sp)
    /**
     * Base for the single W600 style; semiBold16 copies it at the same 16 sp, so the two are
     * equal.
     */
    private val baseSemiBold16 = TextStyle(
        fontSize = 16.sp,
        fontWeight = SemiBoldWeight
    )
    private val baseBold12 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W700
    )
    private val bold14 = baseBold12.copy(fontSize = 14.sp)
    private val bold15 = baseBold12.copy(fontSize = 15.sp)
    private val bold16 = baseBold12.copy(fontSize = 16.sp)
    private val bold20 = baseBold12.copy(fontSize = 20.sp)
    /**
     * Order among these copies does not matter, since each reads only baseBold12.
     */
    private val bold18 = baseBold12.copy(fontSize = 18.sp)


    private val bold22 = baseBold12.copy(fontSize = 22.sp)
    private val bold24 = baseBold12.copy(fontSize = 24.sp)
    private val bold25 = baseBold12.copy(fontSize = 25.sp)

    private val medium20 = baseMedium12.copy(fontSize = 20.sp)
    private val medium25 = baseMedium12.copy(fontSize = 25.sp)
    private val semiBold16 = baseSemiBold16.copy(fontSize = 16.sp)

    // ----- ExtraBold (W800) -----
    private val baseExtraBold12 = TextStyle(
        fontSize = 12.sp,
        fontWeight = ExtraBold
    )

    /**
     * Copies at the base's own 12 sp, so extraBold12 equals baseExtraBold12.
     */
    private val extraBold12 = baseExtraBold12.copy(fontSize = 12.sp)
    private val extraBold16 = baseExtraBold12.copy(fontSize = 16.sp)
    private val extraBold18 = baseExtraBold12.copy(fontSize = 18.sp)
    private val extraBold20 = baseExtraBold12.copy(fontSize = 20.sp)
    private val extraBold24 = baseExtraBold12.copy(fontSize = 24.sp)
    private val extraBold28 = baseExtraBold12.copy(fontSize = 28.sp)
    private val extraBold34 = baseExtraBold12.copy(fontSize = 34.sp)
    private val extraBold35 = baseExtraBold12.copy(fontSize = 35.sp)
    private val extraBold40 = baseExtraBold12.copy(fontSize = 40.sp)
    private val extraBold42 = baseExtraBold12.copy(fontSize = 42.sp)
    private val extraBold48 = baseExtraBold12.copy(fontSize = 48.sp)

    /**
     * Named arguments bind each style to its field, so the order here, such as w700_20 before
     * w700_18, need not match the constructor's.
     */
    val appTypography = AppTypography(
        w500_12 = baseMedium12,
        w500_14 = medium14,
        w500_16 = medium16,
        w500_18 = medium18,
        w500_24 = medium24,

        w500_20 = medium20,
        w500_25 = medium25,
        w300_14 = baseLight14,

        w400_10 = regular10,
        w400_12 = baseRegular12,
        w400_14 = regular14,
        w400_16 = regular16,
        w400_18 = regular18,
        w400_20 = regular20,
        w400_25 = regular25,

        w600_16 = semiBold16,

        w700_12 = baseBold12,
        w700_14 = bold14,
        w700_15 = bold15,
        w700_16 = bold16,
        w700_20 = bold20,
        w700_18 = bold18,
        w700_22 = bold22,
        w700_24 = bold24,
        w700_25 = bold25,

        w800_12 = extraBold12,
        w800_16 = extraBold16,
        w800_18 = extraBold18,
        w800_20 = extraBold20,
        w800_24 = extraBold24,
        w800_28 = extraBold28,
        w800_34 = extraBold34,
        w800_35 = extraBold35,
        w800_40 = extraBold40,
        w800_42 = extraBold42,
        w800_48 = extraBold48
    )


    /**
     * The typography and colour locals. Their defaults are used whenever no provider supplies a
     * value; reads of a static local are not tracked, so providing a new value recomposes the
     * whole provided subtree, which suits values that rarely change.
     */
    val localFirst = staticCompositionLocalOf { appTypography }

    /**
     * Colours fall back to AppColors built with no arguments whenever no provider supplies a
     * value.
     */
    val localSecond = staticCompositionLocalOf { AppColors() }

    val typography: AppTypography
        /**
         * Returns the value from the nearest provider of localFirst, or appTypography when none
         * exists; being read-only composable, it only reads the composition and can be called from
         * any composable.
         */
        @Composable @ReadOnlyComposable get() = localFirst.current

    val colors: AppColors
        /**
         * Same lookup as typography, against localSecond.
         */
        @Composable @ReadOnlyComposable get() = localSecond.current

}

/**
 * Returns the very same local object as AppTheme.localFirst, so a value provided under this name
 * is what AppTheme.typography reads.
 */
val LocalAppTypography get() = AppTheme.localFirst

/**
 * Alias of localSecond, read back through AppTheme.colors.
 */
val LocalAppColors get() = AppTheme.localSecond
