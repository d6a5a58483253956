/*
 * Wraps a target object and an integer case in a no-argument function. Each case casts the same
 * target to a different type, then either returns something from it or sets a flag or calls a
 * method. Cases that return give a factory, a created instance or a value. The others fall through
 * to return Unit. A target whose type does not match its case makes invoke throw
 * ClassCastException.
 */
package presentation

import androidx.navigation.fragment.NavHostFragment
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo.ZalnoZoFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsViewModel
import com.vellazo.dating.chat.to.meet.push.api.PushPermissionType
import com.vellazo.dating.chat.to.meet.rate.internal.presentation.RateFragment
import com.vellazo.dating.chat.to.meet.specialoffer.internal.presentation.ui.longway.SpecialOfferLongWayFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.EditUserDataFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderViewModel
import source.ValueSource
import source.ValueSources
import typecache.EmptySerializers
import typecache.SerializerOwner

// Runs one of several deferred actions on [target], selected by [initCase].
class ViewModelInitializer(
    @JvmField val target: Any,
    @JvmField val initCase: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Any initCase outside 0 to 13 takes the else branch and casts target to GenderViewModel.
        when (initCase) {
            0 -> {
                (target as SpecialOfferLongWayFragment).let {
                    // Cases 0, 6, 7 and 10 call the fragment's factory with its own arguments and
                    // return the result.
                    return it.viewModelFactory.create(it.args.specialOffer)
                }
            }
            // Gives the holder's childSerializers when serializerHolder is non-null, otherwise
            // EmptySerializers.EMPTY, so this case never returns null.
            1 -> return (target as SerializerOwner).serializerHolder?.childSerializers() ?: EmptySerializers.EMPTY
            2 -> (target as DailyRewardViewModel).onOfferClicked.value = false
            3 -> {
                // findFragmentById may return null, and the non-null cast on the next line then
                // throws.
                val navHost = (target as RootFragment).childFragmentManager.findFragmentById(R.id.nav_host_root)
                return (navHost as NavHostFragment).E0()
            }
            4 -> (target as AboutMeViewModel).onOfferClicked.value = true
            5 -> {
                val pushManager = (target as SettingsViewModel).pushManager
                val type = PushPermissionType.SETTINGS
                pushManager.requestPermission()
            }


            6 -> (target as ZalnoZoFragment).let { return it.viewModelFactory.create(it.isPremium) }
            7 -> (target as BodyTypeFragment).let { return it.viewModelFactory.createFactory(it.isOnboard) }
            8 -> (target as EditUserViewModel).onThumbnailClicked.value = true

            // Cases 9 and 13 return the factory itself without calling it.
            9 -> return (target as RateFragment).viewModelFactory
            10 -> (target as EditUserDataFragment).let { return it.viewModelFactory.create(it.args.startPageType, it.args.isOnboard) }
            11 -> (target as ChildReasonsViewModel).onOfferClicked.value = false

            // The target's value is passed to ValueSources.of, and the result is returned.
            12 -> return ValueSources.of((target as ValueSource).value)

            13 -> return (target as GenderFragment).viewModelFactory
            else -> (target as GenderViewModel).onUpdatedSuccess.value = false

        }
        // Only the assigning and calling cases reach here, such as 2, 5 or the else branch, so
        // invoke gives Unit for them.
        return Unit
    }
}
