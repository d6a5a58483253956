/*
 * Answers DatingComponent's getSearchRepository by delegating to the apiProvider field. Two nested
 * providers each fetch one object from an AppComponent on every get call and refuse null results.
 */
package app.network.di;

import retrofit2.Retrofit;

import app.network.api2.AppComponent;
import app.network.api2.DatingComponent;
import app.profile.mapper.ProfileMapper;
import app.search3.ProfileSearch;

public final class NetworkComponent implements DatingComponent {
    /**
     * Must be set before the first getSearchRepository call, or that call throws
     * NullPointerException.
     */
    public javax.inject.Provider<ProfileSearch> apiProvider;

    @Override
    public final ProfileSearch getSearchRepository() {
        return apiProvider.get();
    }

    /**
     * Raw Provider, so the Retrofit comes back typed as Object. A null from getRetrofit makes
     * checkNotNullFromComponent throw NullPointerException.
     */
    public static final class RetrofitProvider implements javax.inject.Provider {
        public final AppComponent dependencies;

        public RetrofitProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            Retrofit component = dependencies.getRetrofit();
            dagger.internal.Preconditions.checkNotNullFromComponent(component);
            return component;
        }
    }
    /**
     * Follows the same pattern as RetrofitProvider, but the value comes from getAnalyticsApi and
     * is a ProfileMapper.
     */
    public static final class ServiceProvider implements javax.inject.Provider {
        public final AppComponent dependencies;

        public ServiceProvider(AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            ProfileMapper component = dependencies.getAnalyticsApi();
            dagger.internal.Preconditions.checkNotNullFromComponent(component);
            return component;
        }
    }
}
