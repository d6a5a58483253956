/*
 * Exposes a DataSource2 by asking retrofitProvider each time getDataSource() is called.
 * NetworkModuleProvider turns a NetworkComponent into a Provider<Retrofit> and rejects null
 * through Dagger's component null check.
 */
package app.network.retrofit;

import app.api.ApiComponent;
import app.api.DataSource2;
import app.api.NetworkComponent;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class RetrofitComponent implements ApiComponent {
    /**
     * No constructor sets this; it must be assigned before getDataSource(), or that call throws
     * NullPointerException.
     */
    public Provider<DataSource2> retrofitProvider;

    public final DataSource2 getDataSource() {
        return this.retrofitProvider.get();
    }

    public final static class NetworkModuleProvider implements Provider<Retrofit> {
        public final NetworkComponent networkModule;

        public NetworkModuleProvider(final NetworkComponent networkModule) {
            this.networkModule = networkModule;
        }

        public final Retrofit get() {
            final Retrofit retrofit = this.networkModule.getRetrofit();
            dagger.internal.Preconditions.checkNotNullFromComponent(retrofit);
            return retrofit;
        }
    }
}
