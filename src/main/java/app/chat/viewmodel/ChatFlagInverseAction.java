/*
 * Writes the view model's flagState as the opposite of the direct action: kind 0 stores false and
 * every other kind stores true, returning Unit either way.
 */
package app.chat.viewmodel;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatFlagInverseAction implements Function0<Unit> {

    public final int kind;
    public final ChatViewModel this_request;

    public ChatFlagInverseAction(ChatViewModel chatviewmodel, int request) {
        this.kind = request;
        this.this_request = chatviewmodel;
    }

    @Override
    public final Unit invoke() {
        // Kind 1, or any value besides 0, takes default and sets the flag.
        switch (kind) {
            case 0:
                this_request.flagState.setValue(false);
                return Unit.INSTANCE;
            default:
                this_request.flagState.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
