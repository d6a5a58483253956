/*
 * A deferred action that, when invoked, launches the chat view model's addProfileBlock coroutine
 * for the captured profile, with an InitErrorHandler built with 1 handling failures.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat;

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel;

import app.chat.viewmodel.InitErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.model.UserProfile;

public final class ProfileBlockAction implements Function0 {

    public final ChatViewModel $this_with;
    public final UserProfile $block;

    public ProfileBlockAction(ChatViewModel chatViewModel, UserProfile userProfile) {
        this.$this_with = chatViewModel;
        this.$block = userProfile;
    }

    /**
     * Returns Unit right after the launch, so the caller does not wait for the block to complete.
     * Both inputs are fixed at construction.
     */
    @Override
    public final Object invoke() {
        ChatViewModel chatViewModel = this.$this_with;
        UserProfile userProfile = this.$block;
        BaseViewModel.launch(chatViewModel, chatViewModel, null, new ChatViewModel$addProfileBlock$2$1(chatViewModel, userProfile, null), new InitErrorHandler(1), null, 25);
        return Unit.INSTANCE;
    }
}
