/*
 * Runnable that, when notifyOnly is false, calls notifyDataSetChanged on the adapter of the held
 * NotificationEventView; with notifyOnly true it only reads the static NotificationEventView.state
 * and leaves the adapter untouched.
 */
package app.event2;

import com.vellazo.dating.chat.to.meet.event.presentation.notification.NotificationEventView;

public final class NotificationRefreshTask implements Runnable {
    public final boolean notifyOnly;
    
    public final NotificationEventView view;

    public NotificationRefreshTask(boolean notifyOnly, NotificationEventView view) {
        this.notifyOnly = notifyOnly;
        this.view = view;
    }

    @Override
    public final void run() {
        if(notifyOnly) {
            int state = NotificationEventView.state;
        } else {
            view.adapter.notifyDataSetChanged();
        }
    }
}
