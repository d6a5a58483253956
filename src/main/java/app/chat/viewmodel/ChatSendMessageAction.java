/*
 * Carries one of two deferred actions, and the constructor used fixes which one. Kind 0 logs a
 * chat_Photo event and sends a NavigateToProfile event for a user profile; kind 1 hands an index
 * and a list to Http2Connection.a and returns that call's result.
 */
package app.chat.viewmodel;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatNavigationEvent;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel;

import app.model.UserProfile;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class ChatSendMessageAction implements Function0 {

    public final int kind;
    /**
     * Holds either the ChatViewModel or the Http2Connection; invoke casts it according to kind.
     */
    public final Object this_request;
    public final Object arg;
    public final int index;

    /**
     * Sets kind to 0 whatever request is; request is kept as index.
     */
    public ChatSendMessageAction(ChatViewModel chatviewmodel, UserProfile profile, int request) {
        this.kind = 0;
        this.this_request = chatviewmodel;
        this.arg = profile;
        this.index = request;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return Http2Connection.a((Http2Connection) this_request, index, (List) arg);
            case 0:
                ChatViewModel chatviewmodel = (ChatViewModel) this_request;
                UserProfile userprofile = (UserProfile) arg;
                int request = index;
                com.google.android.gms.internal.play_billing.a_2.o(chatviewmodel.analytics, "chat_Photo", null, null, 6);
                // The dialog request gets the user's id, index plus one (index 0 becomes 1), the
                // status, and the photo URLs copied into a String array; it is sent with trySend.
                chatviewmodel.navigationEvents.trySend_JP2dKIU(new ChatNavigationEvent.NavigateToProfile(chatviewmodel.navigator.toDialogRequest(userprofile.user.id, request + 1, userprofile.user.status, (String[]) ((Collection) userprofile.photoUrls).toArray(new String[0]))));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind to 1, so invoke takes the default branch.
     */
    public ChatSendMessageAction(Http2Connection http2connection, int request, List list) {
        this.kind = 1;
        this.this_request = http2connection;
        this.index = request;
        this.arg = list;
    }
}
