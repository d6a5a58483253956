/*
 * Implements AppLifecycle by keeping the given App in a public final field.
 */
package app.di8;

import com.vellazo.dating.chat.to.meet.App;

import app.contracts.AppLifecycle;

public final class AppBinder implements AppLifecycle {
    public final App app;

    public AppBinder(App app) {
        this.app = app;
    }

}
