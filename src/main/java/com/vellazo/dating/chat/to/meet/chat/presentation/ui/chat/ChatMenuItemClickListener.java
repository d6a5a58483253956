/*
 * Maps chat toolbar menu clicks to chat view model actions, logging an analytics event first for
 * the user-facing items. Favorite, refresh and complain act through the view model, and more only
 * logs. The test_command items send fixed command strings without any analytics event.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel;

import app.chat.viewmodel.PurchaseErrorHandler;

public final class ChatMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    public final ChatFragment fragment;

    public ChatMenuItemClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ChatViewModel chatViewModel = this.fragment.getViewModel();
        int itemId = menuItem.getItemId();
        // Both favorite items launch the same setFavorite coroutine with the same
        // PurchaseErrorHandler. The two branches differ here only in the event name they log.
        if (itemId == R.id.add_to_favorite) {
            com.google.android.gms.internal.play_billing.a_2.o(chatViewModel.analytics, "chat_SettingsAddFavorits", null, null, 6);
            BaseViewModel.launch(chatViewModel, chatViewModel, null, new ChatViewModel$setFavorite$1(chatViewModel, null), new PurchaseErrorHandler(chatViewModel, 1), null, 25);
        } else if (itemId == R.id.remove_from_favorite) {
            com.google.android.gms.internal.play_billing.a_2.o(chatViewModel.analytics, "chat_SettingsDeleteFavorits", null, null, 6);
            BaseViewModel.launch(chatViewModel, chatViewModel, null, new ChatViewModel$setFavorite$1(chatViewModel, null), new PurchaseErrorHandler(chatViewModel, 1), null, 25);
        } else if (itemId == R.id.refresh) {
            com.google.android.gms.internal.play_billing.a_2.o(chatViewModel.analytics, "chat_SettingsRefresh", null, null, 6);
            chatViewModel.refresh();
        } else if (itemId == R.id.complain) {
            com.google.android.gms.internal.play_billing.a_2.o(chatViewModel.analytics, "chat_SettingsAbuse", null, null, 6);
            // Complain sends a purchase navigation event whose arguments are built from the
            // current chat id. trySend queues it without suspending the click handler.
            chatViewModel.navigationEvents.trySend_JP2dKIU(new ChatNavigationEvent.NavigateToPurchase(chatViewModel.argsFactory.create(chatViewModel.chatId)));
        } else if (itemId == R.id.more) {
            com.google.android.gms.internal.play_billing.a_2.o(chatViewModel.analytics, "chat_Settings", null, null, 6);
        } else if (itemId == R.id.test_command_message) {
            chatViewModel.sendTestCommand("testcommand.message");
        } else if (itemId == R.id.test_command_photo) {
            chatViewModel.sendTestCommand("testcommand.photo");
        } else if (itemId == R.id.test_command_like) {
            chatViewModel.sendTestCommand("testcommand.like");
        } else if (itemId == R.id.test_command_visit) {
            chatViewModel.sendTestCommand("testcommand.visit");
        }
        // Returning true for every id, unmatched ones included, reports the click as handled.
        return true;
    }
}
