/*
 * Builds a new SessionHelper on each getSessionManager call from the AppComponent's context and
 * data store, passing both through TraceUtils.checkNotNullComponent first. No instance is kept
 * between calls.
 */
package app.component3;

import android.content.Context;

import app.core.TraceUtils;
import tracker.DataStore;
import attribution.SessionHelper;

public final class ComponentFactory implements HostComponent {
    public final AppComponent component;

    public ComponentFactory(AppComponent dependencies) {
        this.component = dependencies;
    }

    @Override
    public final SessionHelper getSessionManager() {
        Context context = this.component.getContext();
        TraceUtils.checkNotNullComponent(context);
        DataStore dataStore2 = this.component.getDispatcherProvider();
        TraceUtils.checkNotNullComponent(dataStore2);
        return new SessionHelper(context, dataStore2);
    }
}
