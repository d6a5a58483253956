/*
 * Runs one of three chat view model actions picked by kind: 0 sets flagState to true, 1 logs a
 * chat_OpenPhoto analytics event and then opens the photo, and any other value emits
 * ChatState.Idle on the view model's mutable state through tryEmit.
 */
package app.chat.viewmodel;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatState;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatPhotoAction implements Function0<Unit> {

    public final int kind;
    public final ChatViewModel this_request;

    public ChatPhotoAction(ChatViewModel chatviewmodel, int request) {
        this.kind = request;
        this.this_request = chatviewmodel;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                this_request.flagState.setValue(true);
                return Unit.INSTANCE;
            case 1:
                ChatViewModel chatviewmodel = this_request;
                // Analytics is fetched through getAnalytics and the event is logged first, then
                // openPhoto runs.
                com.google.android.gms.internal.play_billing.a_2.o(chatviewmodel.getAnalytics(), "chat_OpenPhoto", null, null, 6);
                chatviewmodel.openPhoto();
                return Unit.INSTANCE;
            default:
                this_request.getMutableState().tryEmit(ChatState.Idle.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
