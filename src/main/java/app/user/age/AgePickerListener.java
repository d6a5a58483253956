/*
 * Item-click listener for an age list: on each click it takes the adapter's item at the clicked
 * position and stores it as the selected age in the AgeFragment's view model.
 */
package app.user.age;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeViewModel;

public final class AgePickerListener implements AdapterView.OnItemClickListener {
    public final AgeFragment fragment;
    
    public final ArrayAdapter adapter;

    public AgePickerListener(AgeFragment fragment, ArrayAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AgeFragment.Companion companion = AgeFragment.Companion;
        AgeViewModel viewModel = fragment.getViewModel();
        // The adapter must hold Integer items; any other type throws ClassCastException here.
        Integer item = (Integer) adapter.getItem(position);
        viewModel.getSelectedAge().setValue(item);
    }
}
