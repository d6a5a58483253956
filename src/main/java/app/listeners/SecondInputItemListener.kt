package app.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeFragment

/**
 * The age picked in the minimum-age dropdown becomes the view model's minAge.
 */
class SecondInputItemListener(
    private val fragment: LookingAgeFragment,
    private val adapter: ArrayAdapter<Int>,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.viewModel.minAge.value = adapter.getItem(position)
    }
}
