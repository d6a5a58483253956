/*
 * Runs when a notification profile is liked. It passes an event name and the captured profile's
 * public id to the view model, then hands NotificationTabViewModel$setLike$1 for that Profile to
 * BaseViewModel.launch.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab;

import androidx.compose.foundation.gestures.o;

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel;
import com.vellazo.dating.chat.to.meet.entity.Profile;

import notification.profile.ProfileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetLikeClickHandler implements Function1 {
    public final NotificationTabViewModel viewModel;
    public final Profile profile;

    public SetLikeClickHandler(NotificationTabViewModel notificationTabViewModel, Profile profile) {
        this.viewModel = notificationTabViewModel;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileItem profileItem = (ProfileItem) obj;
        NotificationTabViewModel viewModel = this.viewModel;
        com.google.android.gms.internal.play_billing.a_2.o(viewModel.analytics, "notification_Like", null, null, 6);
        // These calls come before launch is reached, so they run regardless of what the launched
        // block later does.
        NotificationTabViewModel.trackProfile(viewModel, this.profile.getPublicId());
        final NotificationTabViewModel viewModel2 = this.viewModel;
        BaseViewModel.launch(viewModel2, viewModel2, null, new NotificationTabViewModel$setLike$1(this.viewModel, this.profile, null), new o(this.viewModel, 23), null, 25);
        // Function1 must return a value, so Unit.INSTANCE is returned. The result of the like is
        // left to the launched block.
        return Unit.INSTANCE;
    }
}
