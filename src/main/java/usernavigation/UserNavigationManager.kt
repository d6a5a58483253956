package usernavigation

import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType

/**
 * The user screens' navigation: profile data pages, earning coins, daily reward, profile preview,
 * coins, settings and the default offer.
 */
interface UserNavigationManager {
    fun userDataPageDirections(userDataPageType: UserDataPageType): NavDirections
    fun earnCoinsDirections(coins: Int): NavDirections
    fun featureFlagDirections(): NavDirections
    fun profilePreviewDirections(publicId: String): NavDirections
    fun coinsDirections(): NavDirections
    fun coinsConfirmDirections(): NavDirections
    fun settingsDirections(): NavDirections
    fun defaultOfferDirections(): NavDirections
}
