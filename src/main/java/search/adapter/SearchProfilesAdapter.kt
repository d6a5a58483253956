package search.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vellazo.dating.chat.to.meet.entity.Profile
import navigation.DatingDestinations

/**
 * One profile screen per search result for the swipe pager; the owner fills profiles and calls
 * notifyDataSetChanged. Each page is told whether a profile lies before and after it.
 */
class SearchProfilesAdapter(
    fragment: Fragment,
    private val destinations: DatingDestinations,
) : FragmentStateAdapter(fragment) {

    val profiles = mutableListOf<Profile>()

    override fun getItemCount(): Int = profiles.size

    override fun createFragment(position: Int): Fragment =
        destinations.profileFragment(
            profiles[position].publicId,
            isPrevious = position > 0,
            isNext = position < profiles.lastIndex
        )
}
