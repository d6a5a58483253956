/*
 * Receives the Google sign-in activity result and either starts the view model's sign-in coroutine
 * with the returned token or reports the failure. The view model is read from the fragment when
 * the result is delivered. Its loading flow, analytics and events channel are the only state this
 * callback writes.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.foundation.h;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignInType;
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel;

import app.ui2.ErrorMapper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import log.Logger2;

public final class GoogleSignInCallback implements ActivityResultCallback {

    public final SocialFragment fragment;

    public GoogleSignInCallback(SocialFragment socialFragment) {
        this.fragment = socialFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Result result = (Result) obj;
        SocialViewModel viewModel = this.fragment.getViewModel();
        MutableStateFlow<Boolean> mutableStateFlow = viewModel.loading;
        // A null result means nothing was delivered, so only the loading flag is cleared and no
        // error is shown.
        if (result == null) {
            mutableStateFlow.setValue(Boolean.FALSE);
            return;
        }
        Object unit;
        try {
            SignInType type = SignInType.GOOGLE;
            Object value = result.value;
            // throwOnFailure rethrows a failed Result's exception into the catch below. A sign-in
            // failure and a failure to launch therefore share one reporting path.
            ResultKt.throwOnFailure(value);
            String token = (String) value;
            BaseViewModel.launch(viewModel, viewModel, null,
                    new SocialViewModel$signIn$1(viewModel, type, token, null), new h(15, viewModel, null), null, 25);
            unit = Unit.INSTANCE;
        } catch (Throwable th) {
            unit = ResultKt.createFailure(th);
        }
        // Only a Result.Failure carries an exception. The success path stored Unit, which gives
        // null here and skips the error handling.
        Throwable d = unit instanceof Result.Failure ? ((Result.Failure) unit).exception : null;
        if (d != null) {
            Logger2.LogInstance.error(d, "Could not sign in");
            mutableStateFlow.setValue(Boolean.FALSE);
            viewModel.analytics.logError(d, null);
            viewModel.events.trySend_JP2dKIU(new SocialEvent.ShowError(ErrorMapper.toErrorMessage(d, R.string.could_not_sign_in)));
        }
    }
}
