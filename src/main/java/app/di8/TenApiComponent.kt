/*
 * Declares MainComponentBuilder, which fetches ten feature APIs from their holders and passes them
 * to the TenApiComponent superclass in the order of its type parameters. It then returns
 * ComponentFactory3 as the factory for ChatDependencies. The holders are read while the superclass
 * constructor arguments are evaluated, before any member of this class is initialized.
 */
package app.di8

import analytics.AnalyticsFeatureApi
import analytics.AnalyticsFeatureHolder
import bitmap.BitmapFeatureApi
import bitmap.BitmapFeatureHolder
import builder.ComponentBuilder
import app.search4.ChatDependencies
import configdomain.ConfigDomainFeatureApi
import app.config.ConfigComponentHolder
import app.component.core.ComponentProvider
import app.component.core.TenApiComponent
import memorycache.MemoryCacheFeatureApi
import memorycache.MemoryCacheFeatureHolder
import money.MoneyFeatureApi
import money.MoneyFeatureHolder
import notification.NotificationFeatureApi
import notification.NotificationFeatureHolder
import notificationrepository.NotificationRepositoryFeatureApi
import notificationrepository.NotificationRepositoryFeatureHolder
import profilerepository.ProfileRepositoryFeatureApi
import registrycomponents.RegistryComponentHolder
import reactionmanager.ReactionManagerFeatureApi
import reactionmanager.ReactionManagerFeatureHolder
import app.shop.di.ShopUseCaseComponent
import app.shop.di.ShopUseCaseComponentHolder

/**
 * Argument order must match the type list: profile repository, notification repository, reaction
 * manager, analytics, memory cache, config, money, notification, bitmap, shop. The config,
 * notification, bitmap and shop values are cast and throw ClassCastException if a holder yields
 * another type.
 */
class MainComponentBuilder(
    val block: ComponentFactory3,
) : TenApiComponent<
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
    >(
        RegistryComponentHolder.component(),
        NotificationRepositoryFeatureHolder.get(),
        ReactionManagerFeatureHolder.get(),
        AnalyticsFeatureHolder.get(),
        MemoryCacheFeatureHolder.get(),
        (ConfigComponentHolder.factory.get() as ConfigDomainFeatureApi),
        MoneyFeatureHolder.get(),
        NotificationFeatureHolder.get() as NotificationFeatureApi,
        BitmapFeatureHolder.get() as BitmapFeatureApi,
        ShopUseCaseComponentHolder.component.get() as ShopUseCaseComponent,
    ) {
    /**
     * Returns the stored ComponentFactory3 itself; no new builder is made per call.
     */
    override fun getFactory(): ComponentBuilder<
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
    > =
        block
}
