/*
 * Answers the Session lookups from two provider fields. Each getter calls get on its provider at
 * call time, so whether callers share one instance depends on that provider. The fields are public
 * and unset at construction, so both must be assigned before either getter runs.
 * DelegatingProvider adapts a SessionComponent into a raw provider returning its getAppComponent
 * result.
 */
package app.di14;

import javax.inject.Provider;

import app.session4.ContentSource;
import app.session4.EventQueue;
import app.session4.Session;
import app.session4.SessionComponent;

public final class AppComponent implements Session {
    public final static class DelegatingProvider implements Provider {
        public final SessionComponent delegate;
        public DelegatingProvider(final SessionComponent delegate) {
            this.delegate = delegate;
        }
        public final @Override Object get() {
            return delegate.getAppComponent();
        }
    }
    public Provider<ContentSource> firstProvider;
    public Provider<EventQueue> secondProvider;
    public final @Override ContentSource getContentSource() {
        return firstProvider.get();
    }
    public final @Override EventQueue getEventQueue() {
        return secondProvider.get();
    }
}
