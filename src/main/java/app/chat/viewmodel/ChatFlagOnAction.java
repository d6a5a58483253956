/*
 * Sets the view model's flagState to true whenever invoked; the 0 case and default write the same
 * value, so the kind given at construction does not change the result.
 */
package app.chat.viewmodel;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatFlagOnAction implements Function0<Unit> {

    public final int kind;
    public final ChatViewModel this_request;

    /**
     * The request argument is stored as kind but only chooses between two identical branches.
     */
    public ChatFlagOnAction(ChatViewModel chatviewmodel, int request) {
        this.kind = request;
        this.this_request = chatviewmodel;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                this_request.flagState.setValue(true);
                return Unit.INSTANCE;
            default:
                this_request.flagState.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
