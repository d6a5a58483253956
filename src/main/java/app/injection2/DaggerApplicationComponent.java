/*
 * Exposes one StateHolder binding, getChatSettings, backed by a ConfigManagerProvider that
 * Providers.memoize wraps when the component is built. The provider builds a ConfigManagerImpl
 * from a new FirebaseConfigManagerImpl and two DataComponent getters. Those getters are therefore
 * read when the StateHolder is built, not when the component is created.
 */
package app.injection2;

import app.state3.StateHolder;
import com.valrovio.chat.to.flirt.domain.config.manager.ConfigManagerImpl;
import com.valrovio.chat.to.flirt.domain.config.manager.FirebaseConfigManagerImpl;

import dagger.internal.Preconditions;
import inject.Providers;
import javax.inject.Provider;

/**
 * Builds the application component from its DataComponent dependencies: one config manager over
 * the Firebase config and the dependencies' custom config repository and cache validator.
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        public AppComponent create(DataComponent dependencies) {
            // Rejects a null DataComponent up front with NullPointerException, before any provider
            // is built.
            Preconditions.checkNotNull(dependencies);
            return new AppComponentImpl(dependencies);
        }
    }

    private static final class AppComponentImpl implements AppComponent {
        private final Provider<StateHolder> configManagerProvider;

        private AppComponentImpl(DataComponent dependencies) {
            this.configManagerProvider = Providers.memoize(new ConfigManagerProvider(dependencies));
        }

        @Override
        public StateHolder getChatSettings() {
            // Delegates to the wrapped provider on each call.
            return configManagerProvider.get();
        }
    }

    private static final class ConfigManagerProvider implements Provider<StateHolder> {
        private final DataComponent dependencies;

        ConfigManagerProvider(DataComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public StateHolder get() {
            // If either getter returns null, the build throws NullPointerException; the
            // FirebaseConfigManagerImpl takes no dependencies.
            return new ConfigManagerImpl(
                    new FirebaseConfigManagerImpl(),
                    Preconditions.checkNotNullFromComponent(dependencies.getCustomConfigRepository()),
                    Preconditions.checkNotNullFromComponent(dependencies.getProfileRepository()));
        }
    }
}
