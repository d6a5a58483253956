/*
 * Implements DataComponent by handing out objects from Provider fields. It also defines three
 * small Provider classes that read a value from a NetworkComponent on each get() call.
 * getLocalStore, getRemoteStore and getSettingsStore each call get() on one provider field, so
 * callers receive whatever instance that provider produces, shared or new. The nested providers
 * hold only their NetworkComponent and cache nothing.
 */
package app.data.di;

import app.data.mapper.FrontendDataSerializer;
import app.di5.DataComponent;
import app.di5.NetworkComponent;
import app.di8.TimeProvider;
import app.profile.mapper.DtoMapper;
import javax.inject.Provider;
import app.remote.ProfileApi;
import app.remote2.RemoteUserSource;
import app.core.TraceUtils;
import app.profile.mapper.ProfileMapper;
import profile.ProfileRepository;

/**
 * All fields are public and non-final. Each must be assigned before the getter that reads it is
 * called, since every getter dereferences its field.
 */
public final class DataComponentImpl implements DataComponent {
    public DataSourceProvider dataSourceProvider;
    public Provider<ProfileApi> profileApiProvider;
    public ThemeProvider themeProvider;
    public Provider<RemoteUserSource> remoteUserSourceProvider;
    public Provider<ProfileRepository> profileRepositoryProvider;
    public Provider<FrontendDataSerializer> frontendDataSerializerProvider;
    public Provider<DtoMapper> dtoMapperProvider;
    public Provider<ProfileMapper> profileMapperProvider;

    /**
     * Raw Provider: get() returns Object, so the result of getRetrofit reaches its consumer
     * untyped and must be cast there.
     */
    public static final class DataSourceProvider implements Provider {
        public final NetworkComponent networkComponent;

        public DataSourceProvider(NetworkComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        /**
         * Calls getRetrofit on every get() call; nothing is stored between calls.
         */
        @Override
        public Object get() {
            return this.networkComponent.getRetrofit();
        }
    }

    public static final class ConfigProvider implements Provider {
        public final NetworkComponent networkComponent;

        public ConfigProvider(NetworkComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        /**
         * Of the three nested providers, only this one passes its value through
         * TraceUtils.checkNotNullComponent; DataSourceProvider and ThemeProvider return theirs
         * without it.
         */
        @Override
        public Object get() {
            TimeProvider config = this.networkComponent.getConfig();
            TraceUtils.checkNotNullComponent(config);
            return config;
        }
    }

    public static final class ThemeProvider implements Provider {
        public final NetworkComponent networkComponent;

        public ThemeProvider(NetworkComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        /**
         * Returns getGson from the component on each call, typed as Object.
         */
        @Override
        public Object get() {
            return this.networkComponent.getGson();
        }
    }

    /**
     * Whether repeated calls yield the same ProfileMapper depends entirely on
     * profileMapperProvider.
     */
    @Override
    public ProfileMapper getLocalStore() {
        return this.profileMapperProvider.get();
    }

    @Override
    public DtoMapper getRemoteStore() {
        return this.dtoMapperProvider.get();
    }

    /**
     * Delegates straight to profileRepositoryProvider with no check of the value.
     */
    @Override
    public ProfileRepository getSettingsStore() {
        return this.profileRepositoryProvider.get();
    }
}
