/*
 * factory().create turns the network dependencies into a RetrofitComponent. Its retrofitProvider
 * is DataSourceProvider, wrapped by Providers.memoize, reading Retrofit through
 * NetworkModuleProvider.
 */
package app.api;

import app.data.reference.ReferenceRepository;
import app.network.retrofit.RetrofitComponent;
import com.vellazo.dating.chat.to.meet.reference_repository.internal.api.ReferenceRestApi;

import dagger.internal.Preconditions;
import inject.Providers;
import javax.inject.Provider;
import network.ReferenceService;
import retrofit2.Retrofit;

/**
 * Builds the api component (RetrofitComponent) from its NetworkComponent dependencies: the
 * reference lists are read through a ReferenceService that the dependencies' Retrofit creates.
 */
public final class DaggerApiComponent {
    /**
     * No instances are made; factory() is the only entry point.
     */
    private DaggerApiComponent() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        public ApiComponent create(NetworkComponent dependencies) {
            // A null dependencies object fails here, before any component is built.
            Preconditions.checkNotNull(dependencies);
            RetrofitComponent component = new RetrofitComponent();
            component.retrofitProvider =
                    Providers.memoize(new DataSourceProvider(new RetrofitComponent.NetworkModuleProvider(dependencies)));
            return component;
        }
    }

    private static final class DataSourceProvider implements Provider<DataSource2> {
        private final Provider<Retrofit> retrofitProvider;

        DataSourceProvider(Provider<Retrofit> retrofitProvider) {
            this.retrofitProvider = retrofitProvider;
        }

        @Override
        public DataSource2 get() {
            // ReferenceService is created from whatever Retrofit the provider returns on this get.
            ReferenceService service = retrofitProvider.get().create(ReferenceService.class);
            // If create returns null, this throws instead of building a repository over nothing.
            Preconditions.checkNotNullFromProvides(service);
            // The service is layered as ReferenceRestApi inside ReferenceRepository, which serves
            // as the DataSource2.
            return new ReferenceRepository(new ReferenceRestApi(service));
        }
    }
}
