/*
 * Forwards a navigation click to the chat view model by launching its onNavigationClicked
 * coroutine, with a SessionErrorHandler built with 0 handling failures. The view model is fetched
 * from the fragment on each click.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat;

import android.view.View;

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel;

import app.chat.viewmodel.SessionErrorHandler;

public final class ChatNavigationClickListener implements View.OnClickListener {

    public final ChatFragment fragment;

    public ChatNavigationClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatViewModel chatViewModel = this.fragment.getViewModel();
        BaseViewModel.launch(chatViewModel, chatViewModel, null,
                new ChatViewModel$onNavigationClicked$1(chatViewModel, null), new SessionErrorHandler(0), null, 25);
    }
}
