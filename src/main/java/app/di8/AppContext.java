/*
 * Holds the App it is built with as an AppLifecycle, in a public final field.
 */
package app.di8;

import com.vellazo.dating.chat.to.meet.App;

import app.contracts.AppLifecycle;

public final class AppContext implements AppLifecycle {
    public final App app;

    public AppContext(App app) {
        this.app = app;
    }

}
