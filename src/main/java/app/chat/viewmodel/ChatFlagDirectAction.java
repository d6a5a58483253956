/*
 * Sets the chat view model's flagState when run as a no-argument callback: kind 0 writes true and
 * every other kind writes false, and both paths return Unit.
 */
package app.chat.viewmodel;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatFlagDirectAction implements Function0<Unit> {

    public final int kind;
    public final ChatViewModel this_request;

    public ChatFlagDirectAction(ChatViewModel chatviewmodel, int request) {
        this.kind = request;
        this.this_request = chatviewmodel;
    }

    @Override
    public final Unit invoke() {
        // Any kind other than 0, including negative values, falls to default and clears the flag.
        switch (kind) {
            case 0:
                this_request.flagState.setValue(true);
                return Unit.INSTANCE;
            default:
                this_request.flagState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
