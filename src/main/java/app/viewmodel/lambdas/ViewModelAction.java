/*
 * Deferred action that sends a ShowFullScreen effect through one of two view models, picked by
 * mode, and then returns Unit. Mode 0 expects a ProfileViewModel, a UserProfile source and a Media
 * payload. Any other mode expects a SearchChatViewModel, a ChatNavigator source and a
 * ChatMessageUserData payload. Types that do not match throw ClassCastException only when invoke
 * runs, not at construction.
 */
package app.viewmodel.lambdas;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatEffect;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatViewModel;
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel;
import com.vellazo.dating.chat.to.meet.entity.Media;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileEffect;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel;

import di.ChatNavigator;

import app.model.ChatMessageUserData;
import app.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
	/**
	 * Only 0 is singled out; every other value takes the search-chat branch.
	 */
	public final int mode;

	public final BaseViewModel viewModel;

	public final Object source;

	public final Object payload;

	public ViewModelAction(BaseViewModel baseViewModel, Object source, Object payload, int mode) {
		this.mode = mode;
		this.viewModel = baseViewModel;
		this.source = source;
		this.payload = payload;
	}

	public final Object invoke() {
		// mode selects which view model receives the full-screen effect
		switch (mode) {
			// The directions come from the profile's userId and the media info, plus a source name
			// that getSourceName picks from three labels.
			case 0:
				((ProfileViewModel) viewModel).effects.trySend_JP2dKIU(new ProfileEffect.ShowFullScreen(
						((ProfileViewModel) viewModel).navDirectionsMapper
								.toDirections(((UserProfile) source).profileInfo.userId, ((Media) payload).info, ((ProfileViewModel) viewModel).getSourceName("search_UserProfile", "brivofen_UserProfile", "userprofile")), null, 2));
				return Unit.INSTANCE;
			// Any mode other than 0 lands here; the navigator builds the profile destination from
			// the payload's userId.
			default:
				((SearchChatViewModel) viewModel).effects.trySend_JP2dKIU(new SearchChatEffect.ShowFullScreen(((ChatNavigator) source).toProfile(((ChatMessageUserData) payload).userId)));
				return Unit.INSTANCE;
		}
	}
}
