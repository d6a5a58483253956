/*
 * Builds a HostComponent from an AppComponent through a builder that must be given the
 * AppComponent before build; the result is a ComponentFactory over it.
 */
package app.component3;

import dagger.internal.Preconditions;

/**
 * Builds the host component (ComponentFactory) from the AppComponent that supplies its context and
 * data store.
 */
public final class DaggerHostComponent {
    private DaggerHostComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public HostComponent build() {
            // Throws an IllegalStateException when appComponent was never set; a null argument is
            // already rejected in appComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentFactory(appComponent);
        }
    }
}
