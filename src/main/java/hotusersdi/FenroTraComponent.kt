package hotusersdi

import app.navigation2.SearchRepository
import app.profile.mapper.DtoMapper
import fenrotra.HotRepositoryComponent
import fenrotra.NetworkComponent
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * The hot repository component DependencyFactory kind 4 builds over the network component: the
 * fendeLia API from its Retrofit, the profile converter from its mapper, and the repository over
 * both. [provider] is assigned by the factory once the graph is wired.
 */
internal class FenroTraComponent : HotRepositoryComponent {
    lateinit var provider: Provider<Any>

    override fun getRepository(): SearchRepository = provider.get() as SearchRepository

    /** The parent's Retrofit, read when the API is first built. */
    class IndexedSource(private val dependencies: NetworkComponent) : Provider<Retrofit> {
        override fun get(): Retrofit = checkNotNull(dependencies.getRetrofit()) {
            "Cannot return null from a non-@Nullable component method"
        }
    }

    /** The parent's DTO mapper, read when the profile converter is first built. */
    class ManagerSource(private val dependencies: NetworkComponent) : Provider<DtoMapper> {
        override fun get(): DtoMapper = checkNotNull(dependencies.getStore()) {
            "Cannot return null from a non-@Nullable component method"
        }
    }
}
