/*
 * Builds the chat feature's dependency object from the ten feature APIs it is handed, plus App.
 * The ComponentBuilder type list names the provider, the ten APIs in order, and the
 * ChatDependencies it produces. MainComponentBuilder hands this object out as its factory,
 * alongside the ten APIs it read from their holders. Every createComponent call yields a fresh
 * ChatFeatureComponent.
 */
package app.di8

import analytics.AnalyticsFeatureApi
import bitmap.BitmapFeatureApi
import app.search4.ChatDependencies
import com.vellazo.dating.chat.to.meet.App
import configdomain.ConfigDomainFeatureApi
import builder.ComponentBuilder
import app.component.core.ComponentProvider
import memorycache.MemoryCacheFeatureApi
import money.MoneyFeatureApi
import notification.NotificationFeatureApi
import notificationrepository.NotificationRepositoryFeatureApi
import profilerepository.ProfileRepositoryFeatureApi
import reactionmanager.ReactionManagerFeatureApi
import app.shop.di.ShopUseCaseComponent

class ComponentFactory3(
    val app: App,
) : ComponentBuilder<
        ComponentProvider<ChatDependencies>,
        ProfileRepositoryFeatureApi,
        NotificationRepositoryFeatureApi,
        ReactionManagerFeatureApi,
        AnalyticsFeatureApi,
        MemoryCacheFeatureApi,
        ConfigDomainFeatureApi,
        MoneyFeatureApi,
        NotificationFeatureApi,
        BitmapFeatureApi,
        ShopUseCaseComponent,
        ChatDependencies,
    > {
    /**
     * Arguments map one to one onto ChatFeatureComponent's parameters, and only the feature-API
     * suffixes are dropped (shopDomainFeatureApi becomes shopApi). Because named arguments are
     * used, their order matters only in the interface's type list.
     */
    override fun createComponent(
        dependencies: ComponentProvider<ChatDependencies>,
        profileRepositoryFeatureApi: ProfileRepositoryFeatureApi,
        notificationRepositoryFeatureApi: NotificationRepositoryFeatureApi,
        reactionManagerFeatureApi: ReactionManagerFeatureApi,
        analyticsFeatureApi: AnalyticsFeatureApi,
        memoryCacheFeatureApi: MemoryCacheFeatureApi,
        configDomainFeatureApi: ConfigDomainFeatureApi,
        moneyFeatureApi: MoneyFeatureApi,
        notificationFeatureApi: NotificationFeatureApi,
        bitmapFeatureApi: BitmapFeatureApi,
        shopDomainFeatureApi: ShopUseCaseComponent,
    ): ChatDependencies =
        ChatFeatureComponent(
            profileRepositoryApi = profileRepositoryFeatureApi,
            app = app,
            reactionManagerApi = reactionManagerFeatureApi,
            notificationRepositoryApi = notificationRepositoryFeatureApi,
            bitmapApi = bitmapFeatureApi,
            analyticsApi = analyticsFeatureApi,
            memoryCacheApi = memoryCacheFeatureApi,
            configApi = configDomainFeatureApi,
            moneyApi = moneyFeatureApi,
            notificationApi = notificationFeatureApi,
            shopApi = shopDomainFeatureApi,
            dependencies = dependencies,
        )
}
