/*
 * Handles a tap on an age row by reading the tapped Integer from the adapter and passing the
 * "RegStep2_Age" event name with the view model's analytics object to a helper. It then clears the
 * view model's error message and stores the age as the selected one.
 */
package app.age;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeFragment;
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel;

public final class AgeItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final AgeFragment fragment;

    public AgeItemClickListener(AgeFragment ageFragment, ArrayAdapter arrayAdapter) {
        this.fragment = ageFragment;
        this.adapter = arrayAdapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long index) {
        AgeViewModel viewModel = this.fragment.getViewModel();
        Integer age = (Integer) this.adapter.getItem(position);
        com.google.android.gms.internal.play_billing.a_2.o(viewModel.getAnalytics(), "RegStep2_Age", null, null, 6);
        // The error is cleared before the age is set, so any message shown earlier goes away as
        // soon as a row is picked.
        viewModel.getErrorMessage().setValue(null);
        viewModel.getSelectedAge().setValue(age);
    }
}
