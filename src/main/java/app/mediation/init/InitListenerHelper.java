/*
 * Static helpers that report the outcome of a network initialization to a
 * NetworkInitializationListener, one for failure with a code and reason and one for success.
 */
package app.mediation.init;

import com.ironsource.mediationsdk.adunit.adapter.listener.NetworkInitializationListener;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class InitListenerHelper {
    public static void notifyInitFailed(
            NetworkInitializationListener listener,
            int errorCode,
            @Nullable String reason,
            Map config
    ) {
        // reason may be null and is passed on as is.
        listener.onInitFailed(errorCode, reason);
    }

    public static void notifyInitSuccess(
            NetworkInitializationListener listener,
            Map config
    ) {
        listener.onInitSuccess();
    }
}
