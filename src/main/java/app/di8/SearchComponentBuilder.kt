/*
 * Turns the provider plus eleven feature APIs into a new SearchComponent on each create call.
 * FeatureApiFactory's default branch calls it through SearchFeatureHolder and passes the holder as
 * the provider. Only App is captured here; every other dependency arrives as an argument.
 */
package app.di8

import agedomain.AgeDomainFeatureApi
import builder.ComponentBuilder11
import chatrepository.ChatRepositoryFeatureApi
import com.vellazo.dating.chat.to.meet.App
import app.component.core.ComponentProvider
import app.di5.DataComponent
import app.injection2.AppComponent
import app.logging.ReporterComponent
import memorycache.MemoryCacheFeatureApi
import app.di.component.MoneyInfoComponent
import notificationrepository.NotificationRepositoryFeatureApi
import profilepresentation.ProfilePresentationFeatureApi
import reactionmanager.ReactionManagerFeatureApi
import app.search3.ProfileSearch
import app.search.di.SearchDependencies

class SearchComponentBuilder(private val app: App) :
    ComponentBuilder11<ComponentProvider<SearchDependencies>, ProfileSearch, DataComponent, MemoryCacheFeatureApi, ReactionManagerFeatureApi, ReporterComponent, NotificationRepositoryFeatureApi, ChatRepositoryFeatureApi, AppComponent, MoneyInfoComponent, ProfilePresentationFeatureApi, AgeDomainFeatureApi, SearchDependencies> {
    /**
     * Parameter order follows the ComponentBuilder11 type arguments: the provider first, then the
     * search API, the data component and so on, with SearchDependencies as the result.
     */
    override fun create(
        dependencies: ComponentProvider<SearchDependencies>,
        searchRepositoryFeatureApi: ProfileSearch,
        profileRepositoryFeatureApi: DataComponent,
        memoryCacheFeatureApi: MemoryCacheFeatureApi,
        reactionManagerFeatureApi: ReactionManagerFeatureApi,
        analyticsFeatureApi: ReporterComponent,
        notificationRepositoryFeatureApi: NotificationRepositoryFeatureApi,
        chatRepositoryFeatureApi: ChatRepositoryFeatureApi,
        configFeatureApi: AppComponent,
        moneyFeatureApi: MoneyInfoComponent,
        profilePresentationFeatureApi: ProfilePresentationFeatureApi,
        ageDomainFeatureApi: AgeDomainFeatureApi,
    ): SearchDependencies {
        // Arguments are reordered to SearchComponent's constructor order. For example, the
        // reaction manager moves from fifth position here to second there, and the provider moves
        // from first to fifth.
        return SearchComponent(
            app,
            reactionManagerFeatureApi,
            notificationRepositoryFeatureApi,
            chatRepositoryFeatureApi,
            dependencies,
            searchRepositoryFeatureApi,
            ageDomainFeatureApi,
            profileRepositoryFeatureApi,
            memoryCacheFeatureApi,
            analyticsFeatureApi,
            configFeatureApi,
            moneyFeatureApi,
            profilePresentationFeatureApi,
        )
    }
}
