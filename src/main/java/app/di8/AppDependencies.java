/*
 * Implements AppComponent by keeping the App passed to its constructor in a final field.
 */
package app.di8;

import com.vellazo.dating.chat.to.meet.App;

import app.contracts.AppComponent;

public final class AppDependencies implements AppComponent {

    public final App app;

    public AppDependencies(App app) {
        this.app = app;
    }

}
