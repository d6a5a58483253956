/*
 * Turns the view model's flag off in one of two ways chosen by kind: kind 1 emits false on
 * flagEvents through tryEmit, while kind 0 and every other value set flagState to false.
 */
package app.chat.viewmodel;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatFlagOffAction implements Function0<Unit> {

    public final int kind;
    public final ChatViewModel this_request;

    public ChatFlagOffAction(ChatViewModel chatviewmodel, int request) {
        this.kind = request;
        this.this_request = chatviewmodel;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                this_request.flagState.setValue(false);
                return Unit.INSTANCE;
            case 1:
                // Only this branch leaves flagState untouched and goes through the event stream
                // instead.
                this_request.flagEvents.tryEmit(false);
                return Unit.INSTANCE;
            default:
                this_request.flagState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
