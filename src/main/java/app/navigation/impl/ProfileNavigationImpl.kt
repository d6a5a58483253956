/*
 * Implements the dating destinations contract. Most methods return directions objects.
 * profileFragment instead creates a ProfileFragment itself and fills its arguments bundle by hand.
 * The bundle keys are spelled like the ProfileFragmentArgs parameter names, so renaming either
 * side needs the other to follow. No state is kept between calls.
 */
package app.navigation.impl

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import app.navigation3.ToChatDirections
import app.navigation3.ToCoinsFragment
import app.navigation3.ToShopFragmentDirections
import app.navigation3.SearchProfileAction
import app.viewmodel.lambdas.ProfileFragmentArgs
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import directions.GraphDirections
import java.io.Serializable
import navigation.DatingDestinations

class ProfileNavigationImpl : DatingDestinations {
    override fun toSpecialOffersScreen(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toUserFragment)

    override fun specialOfferDestination(offer: SpecialOffer?): ToShopFragmentDirections =
        GraphDirections.toShopFragment(false, offer, 11)

    override fun userDestination(publicId: String): ToChatDirections = ToChatDirections(publicId)

    /**
     * Fixes SEARCH mode, null result keys and a true root-graph flag. Only publicId and the two
     * button flags come from the caller.
     */
    override fun profileFragment(
        publicId: String,
        isPrevious: Boolean,
        isNext: Boolean
    ): ProfileFragment {
        val mode = ProfileButtonMode.SEARCH
        val fragment = ProfileFragment()
        ProfileFragmentArgs(
            publicId = publicId,
            buttonMode = mode,
            requestKey = null,
            resultKeyIsHot = null,
            isPreviousButtonEnabled = isPrevious,
            isNextButtonEnabled = isNext,
            inRootGraph = true
        )
        // The bundle starts with publicId; the remaining keys are added one by one below.
        val bundle = bundleOf("publicId" to publicId)
        // Режим кнопки кладётся как Parcelable или Serializable — смотря что реализует тип
        if (Parcelable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
            // Branch taken when ProfileButtonMode implements Parcelable; the check runs on the
            // class at each call.
            bundle.putParcelable("buttonMode", mode as Parcelable)
        } else {
            // If the type implements neither interface, the call throws
            // UnsupportedOperationException before the fragment gets any arguments.
            if (!Serializable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
                throw UnsupportedOperationException(
                    ProfileButtonMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Serializable fallback for the same buttonMode key.
            bundle.putSerializable("buttonMode", mode as Serializable)
        }
        // The request and result keys are stored as explicit nulls, so the keys are present in the
        // bundle with no value.
        bundle.putString("requestKey", null)
        bundle.putString("resultKeyIsHot", null)
        bundle.putBoolean("isPreviousButtonEnabled", isPrevious)
        bundle.putBoolean("isNextButtonEnabled", isNext)
        bundle.putBoolean("inRootGraph", true)
        // Arguments are attached before the fragment is returned, so they are set before any
        // caller can use it.
        fragment.arguments = bundle
        return fragment
    }

    override fun specialOffersDestination(): ToCoinsFragment = GraphDirections.toCoinsFragment()

    override fun toHomeScreen(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toCoinsConfirmFragment)

    /**
     * Takes an Int id, unlike the String publicId the other methods take.
     */
    override fun destinationById(publicId: Int): SearchProfileAction = SearchProfileAction(publicId)
}
