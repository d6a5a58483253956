package directions

import app.core.TraceUtils
import app.navigation3.ToCoinsFragment
import app.navigation3.ToProfileDirections
import app.navigation3.ToShopFragmentDirections
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer

/**
 * The actions every destination of the nav graphs can take (the graphs' global actions), as the
 * navigation impls call them. R8 merged these builders into TraceUtils (createOfferState,
 * createButtonState), so they are built there, and read the defaults mask the same way.
 */
object GraphDirections {
    /**
     * The shop; bits of [defaultsMask] pick which arguments keep their defaults, as in
     * TraceUtils.createOfferState.
     */
    fun toShopFragment(
        isToolbarMode: Boolean,
        scrollToSpecialOffer: SpecialOffer?,
        defaultsMask: Int
    ): ToShopFragmentDirections = TraceUtils.createOfferState(isToolbarMode, scrollToSpecialOffer, defaultsMask)

    /**
     * The coins screen is the shop, opened with every argument at its default (all four mask bits).
     */
    fun toCoinsFragment(): ToCoinsFragment = toShopFragment(false, null, 15)

    /**
     * A profile in the given button mode, with no result keys (ProfileAction).
     */
    fun toProfile(publicId: String, buttonMode: ProfileButtonMode): ToProfileDirections =
        TraceUtils.createButtonState(publicId, buttonMode)
}
