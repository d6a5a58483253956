/*
 * Runs when a profile in the notifications tab is unlocked. It passes the "LikedMe_Open" event
 * name and the profile's public id to the view model, then starts
 * NotificationTabViewModel$unlockProfile$1 through BaseViewModel.launch.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab;

import androidx.compose.foundation.lazy.n_2;

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel;
import com.vellazo.dating.chat.to.meet.entity.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnlockProfileClickHandler implements Function0 {
    public final NotificationTabViewModel viewModel;
    public final Profile profile;

    public UnlockProfileClickHandler(NotificationTabViewModel notificationTabViewModel, Profile profile) {
        this.viewModel = notificationTabViewModel;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        NotificationTabViewModel viewModel = this.viewModel;
        com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "LikedMe_Open", null, null, 6);
        // Both calls run before launch is reached, independent of how the unlock block ends.
        NotificationTabViewModel.trackProfile(viewModel, this.profile.getPublicId());
        final NotificationTabViewModel viewModel2 = this.viewModel;
        BaseViewModel.launch(viewModel2, viewModel2, null, new NotificationTabViewModel$unlockProfile$1(this.viewModel, this.profile, null), new n_2(this.viewModel, 24), null, 25);
        // Function0 needs a return value, and Unit.INSTANCE stands for none.
        return Unit.INSTANCE;
    }
}
