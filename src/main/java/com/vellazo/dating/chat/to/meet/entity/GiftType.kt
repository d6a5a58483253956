/*
 * Enumerates the gift kinds, each with a drawable icon, a premium flag, a lowercase string code
 * and a deprecation flag. The constants fall into two groups: the TEN_COINS entries are all
 * premium and the FIVE_COINS entries are all non-premium. The enum implements Parcelable by hand,
 * writing only the constant's name and rebuilding it through valueOf, so a parcel round trip
 * yields the same constant.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.valrovio.chat.to.flirt.R

/**
 * isDeprecated defaults to false and no constant below overrides it, so every entry reports false.
 * code is separate from the Kotlin name: TEN_COINS_BOUQUET has code "tencoinsbouquet", its name
 * lowercased with the underscores removed, and renaming a constant leaves its code unchanged.
 */
@Keep
enum class GiftType(
    @DrawableRes val iconResId: Int, val isPremium: Boolean, val code: String, val isDeprecated: Boolean = false
): Parcelable {

    /**
     * Eighteen ten-coin gifts, each passing true for isPremium.
     */
    TEN_COINS_BOUQUET(R.drawable.ic_gift_tencoinsbouquet, true, "tencoinsbouquet"),
    TEN_COINS_FLOWER(R.drawable.ic_gift_tencoinsflower, true, "tencoinsflower"),
    TEN_COINS_RING(R.drawable.ic_gift_tencoinsring, true, "tencoinsring"),
    TEN_COINS_STRAWBERRY(R.drawable.ic_gift_tencoinsstrawberry, true, "tencoinsstrawberry"),
    TEN_COINS_CAR(R.drawable.ic_gift_tencoinscar, true, "tencoinscar"),
    TEN_COINS_COCKTAIL(R.drawable.ic_gift_tencoinscocktail, true, "tencoinscocktail"),
    TEN_COINS_LIPS(R.drawable.ic_gift_tencoinslips, true, "tencoinslips"),
    TEN_COINS_RACCOON(R.drawable.ic_gift_tencoinsraccoon, true, "tencoinsraccoon"),
    TEN_COINS_HEART_BALLOONS(R.drawable.ic_gift_tencoinsheartballoons, true, "tencoinsheartballoons"),
    TEN_COINS_LOVE_BEAR(R.drawable.ic_gift_tencoinslovebear, true, "tencoinslovebear"),
    TEN_COINS_LOVE_ELIXIR(R.drawable.ic_gift_tencoinsloveelixir, true, "tencoinsloveelixir"),
    TEN_COINS_BEAR(R.drawable.ic_gift_tencoinsbear, true, "tencoinsbear"),
    TEN_COINS_UNICORN(R.drawable.ic_gift_tencoinsunicorn, true, "tencoinsunicorn"),
    TEN_COINS_ROSE(R.drawable.ic_gift_tencoinsrose, true, "tencoinsrose"),
    TEN_COINS_TWO_BIRDS(R.drawable.ic_gift_tencoinstwobirds, true, "tencoinstwobirds"),
    TEN_COINS_PIGGY(R.drawable.ic_gift_tencoinspiggy, true, "tencoinspiggy"),
    TEN_COINS_BEAR_HEART(R.drawable.ic_gift_tencoinsbearheart, true, "tencoinsbearheart"),
    TEN_COINS_CAT_IN_BOX(R.drawable.ic_gift_tencoinscatinbox, true, "tencoinscatinbox"),

    /**
     * Twenty-seven five-coin gifts, each passing false for isPremium.
     */
    FIVE_COINS_CAR(R.drawable.ic_gift_fivecoinscar, false, "fivecoinscar"),
    FIVE_COINS_DRUM(R.drawable.ic_gift_fivecoinsdrum, false, "fivecoinsdrum"),
    FIVE_COINS_ROCKET(R.drawable.ic_gift_fivecoinsrocket, false, "fivecoinsrocket"),
    FIVE_COINS_HEART_BALLOONS(R.drawable.ic_gift_fivecoinsheartballoons, false, "fivecoinsheartballoons"),
    FIVE_COINS_CANDY(R.drawable.ic_gift_fivecoinscandy, false, "fivecoinscandy"),
    FIVE_COINS_ANGEL(R.drawable.ic_gift_fivecoinsangel, false, "fivecoinsangel"),
    FIVE_COINS_CUP_OF_COFFEE(R.drawable.ic_gift_fivecoinscupofcoffee, false, "fivecoinscupofcoffee"),
    FIVE_COINS_COUPLE_GLASSES(R.drawable.ic_gift_fivecoinscoupleglasses, false, "fivecoinscoupleglasses"),
    FIVE_COINS_TWO_HEARTS(R.drawable.ic_gift_fivecoinstwohearts, false, "fivecoinstwohearts"),
    FIVE_COINS_CROWN(R.drawable.ic_gift_fivecoinscrown, false, "fivecoinscrown"),
    FIVE_COINS_GLASSES(R.drawable.ic_gift_fivecoinsglasses, false, "fivecoinsglasses"),
    FIVE_COINS_BOUQUET(R.drawable.ic_gift_fivecoinsbouquet, false, "fivecoinsbouquet"),
    FIVE_COINS_AUDIO_CASSETTE(R.drawable.ic_gift_fivecoinsaudiocassette, false, "fivecoinsaudiocassette"),
    FIVE_COINS_ROYAL_GLASSES(R.drawable.ic_gift_fivecoinsroyalglasses, false, "fivecoinsroyalglasses"),
    FIVE_COINS_NATIVE(R.drawable.ic_gift_fivecoinsnative, false, "fivecoinsnative"),
    FIVE_COINS_BEE(R.drawable.ic_gift_fivecoinsbee, false, "fivecoinsbee"),
    FIVE_COINS_COCKTAIL(R.drawable.ic_gift_fivecoinscocktail, false, "fivecoinscocktail"),
    FIVE_COINS_TWO_RINGS(R.drawable.ic_gift_fivecoinstworings, false, "fivecoinstworings"),
    FIVE_COINS_TWO_GOLD_RINGS(R.drawable.ic_gift_fivecoinstwogoldrings, false, "fivecoinstwogoldrings"),
    FIVE_COINS_PARROT(R.drawable.ic_gift_fivecoinsparrot, false, "fivecoinsparrot"),
    FIVE_COINS_PATCH(R.drawable.ic_gift_fivecoinspatch, false, "fivecoinspatch"),
    FIVE_COINS_HEART(R.drawable.ic_gift_fivecoinsheart, false, "fivecoinsheart"),
    FIVE_COINS_LOVE_ELIXIR(R.drawable.ic_gift_fivecoinsloveelixir, false, "fivecoinsloveelixir"),
    FIVE_COINS_DIAMOND(R.drawable.ic_gift_fivecoinsdiamond, false, "fivecoinsdiamond"),
    FIVE_COINS_FLYING_HEART(R.drawable.ic_gift_fivecoinsflyingheart, false, "fivecoinsflyingheart"),
    FIVE_COINS_AXOLOTL_IN_LOVE(R.drawable.ic_gift_fivecoinsaxolotlinlove, false, "fivecoinsaxolotlinlove"),
    FIVE_COINS_WINE_GLASS(R.drawable.ic_gift_fivecoinswineglass, false, "fivecoinswineglass"),

    /**
     * The semicolon ends the constant list so that the member functions below can follow.
     */
    ;

    /**
     * Only the name is written, not the ordinal or the fields; on reading, the fields come from
     * the constant itself, and reordering the constants does not affect decoding.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
     * Parcelable machinery looks up on the class.
     */
    companion object CREATOR : Parcelable.Creator<GiftType> {
        override fun createFromParcel(parcel: Parcel): GiftType {
            // The !! throws NullPointerException if the parcel yields null, and valueOf throws
            // IllegalArgumentException for a name that matches no constant.
            return valueOf(parcel.readString()!!)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<GiftType?> {
            return arrayOfNulls(size)
        }
    }
}
