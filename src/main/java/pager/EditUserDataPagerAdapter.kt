/*
 * Gives the ViewPager2 its edit-profile steps: the requested position picks an enum entry, a new
 * step fragment is built for it, and the constructor's isOnboard value goes into that fragment's
 * arguments before it is returned.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui2.withArguments
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment

/**
 * One page per UserDataPageType, at its ordinal (EditDataViewModel scrolls by ordinal). Each page
 * gets the onboarding flag under IS_PREMIUM_EXTRA, the key the step fragments read.
 */
class EditUserDataPagerAdapter(fragment: Fragment, private val isOnboard: Boolean) : FragmentStateAdapter(fragment) {

    /**
     * The count comes from the enum, so adding an entry adds a page; the when below has no else,
     * so a new entry also needs a branch there or the code won't compile.
     */
    override fun getItemCount(): Int = UserDataPageType.entries.size

    /**
     * entries is in declaration order, so position 2 is the third declared entry, whatever order
     * the branches list; apply hands back the fragment itself, whatever withArguments returns.
     */
    override fun createFragment(position: Int): Fragment = when (UserDataPageType.entries[position]) {
        UserDataPageType.USER_NAME -> NameFragment()
        UserDataPageType.ABOUT_ME -> AboutMeFragment()
        UserDataPageType.LOCATION -> LocationFragment()
        UserDataPageType.GENDER -> GenderFragment()
        UserDataPageType.AGE -> AgeFragment()
        UserDataPageType.RELATIONSHIP_STATUS -> RelationshipStatusFragment()
        UserDataPageType.BODY_TYPE -> BodyTypeFragment()
        UserDataPageType.SEXUALITY -> SexualityFragment()
        UserDataPageType.LOOKING_GENDER -> LookingGenderFragment()
        UserDataPageType.LOOKING_AGE -> LookingAgeFragment()
    }.apply { withArguments("IS_PREMIUM_EXTRA" to isOnboard) }
}
