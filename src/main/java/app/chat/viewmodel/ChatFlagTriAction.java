/*
 * Sets flagState on the view model by kind: only kind 1 writes true, while kind 0 and any other
 * value write false, and each path returns Unit.
 */
package app.chat.viewmodel;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatFlagTriAction implements Function0<Unit> {

    public final int kind;
    public final ChatViewModel this_request;

    public ChatFlagTriAction(ChatViewModel chatviewmodel, int request) {
        this.kind = request;
        this.this_request = chatviewmodel;
    }

    @Override
    public final Unit invoke() {
        // For example, kind 2 or -1 ends in default and sets false, the same as kind 0.
        switch (kind) {
            case 0:
                this_request.flagState.setValue(false);
                return Unit.INSTANCE;
            case 1:
                this_request.flagState.setValue(true);
                return Unit.INSTANCE;
            default:
                this_request.flagState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
