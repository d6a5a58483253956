/*
 * Applies one of several fixed conversions to a single untyped argument, with the conversion
 * chosen by the kind given at construction. The conversions turn a character into text, build a
 * feature component from its dependencies, log a Throwable through Timber, read a search item's
 * id, type-check an argument, or assemble a component builder with its provider fields wired
 * together. Each branch casts p1 to the type it expects, so passing the wrong type for a kind
 * throws ClassCastException. The builder branches (4, 13, 15 and the last one) create a builder,
 * assign its providers in dependency order with each one wrapped in inject.Providers.memoize, and
 * return the builder itself.
 */
package app.di.factory

import aggregates.AggregateFactory
import basicfeature.BasicFeatureComponent
import basicfeature.BasicFeatureDependencies
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.SwitchingProvider
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchItem
import configuration.ConfigurationScope
import app.session3.AppComponent as ConfirmEmailDependencies
import app.di.ConfirmEmailComponent
import app.di.ServiceProvider as SourceFactory
import app.payment.PaymentNetworkDependencies
import coredatadi.CoreDataComponent
import app.network.api2.AppComponent
import app.network.di.NetworkComponent
import factories.DerivedSourceFactory
import factories.DoubleSourceFactory
import factories.ForwardingFactory
import app.injection.DataProviderFactory
import factories.TripleSourceFactory
import app.injection.MiscProviderFactory
import app.component3.ComponentFactory as HostComponent
import app.component3.AppComponent as HostDependencies
import interstitialdata.DefaultSourceFactory
import app.di5.NetworkComponent as InterstitialDependencies
import app.data.di.DataComponentImpl as InterstitialComponent
import linkedfeature.LinkedFeatureComponent
import linkedfeature.LinkedFeatureDependencies
import mappers.MappingFactory
import moduleproviders.CombiningFactory
import moduleproviders.MergingFactory
import pairing.PairingFactory
import sharedfeature.SharedFeatureComponent
import sharedfeature.SharedFeatureDependencies
import toolfeature.ToolFeatureComponent
import toolfeature.ToolFeatureDependencies
import transforms.TransformFactory
import app.usecase.RepositoryFactory as IndexedFactory
import ui.base.MainComponent
import app.hot.di.HotComponentImpl
import wrapping.WrappingFactory

class ComponentBuilderFunction(@JvmField val kind: Int): (Any) -> Any? {
    /**
     * Depending on kind, the result is a component, a builder, a String, an id or Unit. Nothing is
     * kept between calls, so each invoke of a builder kind creates a fresh builder and fresh
     * provider wrappers.
     */
    override fun invoke(p1: Any): Any? {
        return when (kind)
        {
            0 -> {
                val c = p1 as Char
                // Only ASCII capitals get an underscore prefix: 'B' gives "_B", 'b' gives "b" and
                // '_' gives "_". Non-ASCII capitals such as 'É' come back unchanged.
                if (c in 'A'..'Z') "_$c" else c.toString()
            }

            1 -> {
                val dependencies = p1 as BasicFeatureDependencies
                BasicFeatureComponent(dependencies)
            }

            2 -> {
                val component = p1 as MainComponent
                HotComponentImpl(component)
            }

            3 -> {
                // The Throwable branches (3, 5, 9, 10, 11, 18) hand p1 to Timber and return
                // Unit. Kinds 10 and 18 behave the same.
                timber.log.Timber.e(p1 as Throwable)
                Unit
            }

            4 -> {
                val component = p1 as InterstitialDependencies
                val componentBuilder = InterstitialComponent()
                // dataSourceProvider and themeProvider come straight from the dependencies and are
                // assigned first. The factories below read these fields when they are constructed,
                // so assigning them later would hand those factories the fields' earlier values.
                componentBuilder.dataSourceProvider =
                    InterstitialComponent.DataSourceProvider(component)
                componentBuilder.profileApiProvider = inject.Providers.memoize(
                    ForwardingFactory(componentBuilder.dataSourceProvider, 4))
                componentBuilder.themeProvider = InterstitialComponent.ThemeProvider(component)
                componentBuilder.frontendDataSerializerProvider = inject.Providers.memoize(
                    DataProviderFactory(componentBuilder.themeProvider, 5))
                // profileMapperProvider reads frontendDataSerializerProvider, which itself reads
                // themeProvider, so these assignments must keep this order.
                componentBuilder.profileMapperProvider =
                    inject.Providers.memoize(
                        CombiningFactory(componentBuilder.frontendDataSerializerProvider, componentBuilder.themeProvider))
                componentBuilder.remoteUserSourceProvider = inject.Providers.memoize(
                    TripleSourceFactory(componentBuilder.profileApiProvider, componentBuilder.profileMapperProvider, componentBuilder.frontendDataSerializerProvider, 2))
                // The repository combines remoteUserSourceProvider, which must already be set,
                // with a SwitchingProvider over an IndexedFactory that reads dataSourceProvider
                // again. Its third input is a ConfigProvider taken directly from the dependencies.
                componentBuilder.profileRepositoryProvider = inject.Providers.memoize(
                    TripleSourceFactory(componentBuilder.remoteUserSourceProvider,
                        inject.Providers.memoize(
                            SwitchingProvider(
                                inject.Providers.memoize(
                                    IndexedFactory(componentBuilder.dataSourceProvider, 4)), 1)),
                        InterstitialComponent.ConfigProvider(component), 1))
                // dtoMapperProvider wraps the shared INSTANCE, not a new factory.
                componentBuilder.dtoMapperProvider = inject.Providers.memoize(
                    DefaultSourceFactory.InstanceHolder.INSTANCE)
                componentBuilder
            }

            5 -> {
                timber.log.Timber.e(p1 as Throwable, "Could not load ad")
                Unit
            }

            6 -> {
                val component = p1 as HostDependencies
                HostComponent(component)
            }

            7 -> {
                SharedFeatureComponent((p1 as SharedFeatureDependencies))
            }

            8 -> {
                val component = p1 as LinkedFeatureDependencies
                LinkedFeatureComponent(component)
            }

            9 -> {
                timber.log.Timber.e(p1 as Throwable, "Could not show ad")
                Unit
            }

            10 -> {
                timber.log.Timber.e(p1 as Throwable, "Could not load statuses")
                Unit
            }

            11 -> {
                timber.log.Timber.e(p1 as Throwable)
                Unit
            }

            12 -> {
                val meet = p1 as SearchItem
                // The item's id is returned unchanged, so the result has whatever type
                // SearchItem.id has.
                meet.id
            }

            13 -> {
                val component = p1 as PaymentNetworkDependencies
                val liveDataComponentBuilder = CoreDataComponent()
                // sourceProvider is built from the primary dependency and is then read by both
                // derivedProvider and resultProvider when they are constructed, so it must be
                // assigned before them.
                liveDataComponentBuilder.sourceProvider = inject.Providers.memoize(
                    WrappingFactory(
                        inject.Providers.memoize(
                            DerivedSourceFactory(
                                CoreDataComponent.PrimaryDependency(
                                    component), 7)), 2))
                liveDataComponentBuilder.derivedProvider =
                    inject.Providers.memoize(
                        MappingFactory(
                            liveDataComponentBuilder.sourceProvider, 1))
                // resultProvider pairs the shared sourceProvider with the secondary dependency of
                // the same component.
                liveDataComponentBuilder.resultProvider = inject.Providers.memoize(
                    DoubleSourceFactory(liveDataComponentBuilder.sourceProvider, CoreDataComponent.SecondaryDependency(
                        component), 7))
                liveDataComponentBuilder
            }

            14 -> {
                // Kinds 14 and 16 only cast. The result is Unit when p1 has the expected type, and
                // a ClassCastException otherwise.
                p1 as ConfigurationScope
                Unit
            }

            15 -> {
                val component = p1 as AppComponent
                val createUseCaseComponentBuilder = NetworkComponent()
                // apiProvider is a chain of four memoized factories. The Retrofit provider from
                // the dependencies feeds DataProviderFactory (kind 12), which PairingFactory joins
                // with the dependencies' ServiceProvider (kind 3). IndexedFactory (kind 6) and
                // then WrappingFactory (kind 4) wrap the result. This is the only field this
                // branch assigns.
                createUseCaseComponentBuilder.apiProvider = inject.Providers.memoize(
                    WrappingFactory(
                        inject.Providers.memoize(
                            IndexedFactory(
                                inject.Providers.memoize(
                                    PairingFactory(
                                        inject.Providers.memoize(
                                            DataProviderFactory(
                                                NetworkComponent.RetrofitProvider(component), 12)),
                                        NetworkComponent.ServiceProvider(component), 3)), 6)), 4))
                createUseCaseComponentBuilder
            }

            16 -> {
                // Same as kind 14, but for a String argument.
                p1 as String
                Unit
            }

            17 -> {
                ToolFeatureComponent(p1 as ToolFeatureDependencies)
            }

            18 -> {
                timber.log.Timber.e(p1 as Throwable, "Could not load statuses")
                Unit
            }

            else -> {
                // Any kind outside 0 to 18, negatives included, lands here and expects the
                // dependencies for a ConfirmEmailComponent builder.
                val component = p1 as ConfirmEmailDependencies
                val setUserUseCaseComponentBuilder = ConfirmEmailComponent()
                // accountProvider passes a SourceFactory (kind 0) over the Retrofit provider
                // through MappingFactory (kind 2). It must exist before repositoryProvider, which
                // merges it with the transformed emailDaoProvider.
                setUserUseCaseComponentBuilder.accountProvider = inject.Providers.memoize(
                    MappingFactory(
                        inject.Providers.memoize(
                            SourceFactory(ConfirmEmailComponent.RetrofitProvider(component), 0)), 2))
                // emailDaoProvider feeds both repositoryProvider, through TransformFactory, and
                // useCaseProvider directly, so it must be assigned before either.
                setUserUseCaseComponentBuilder.emailDaoProvider = inject.Providers.memoize(
                    MiscProviderFactory(ConfirmEmailComponent.ContextProvider(component), 2))
                setUserUseCaseComponentBuilder.repositoryProvider = inject.Providers.memoize(
                    MergingFactory(setUserUseCaseComponentBuilder.accountProvider, inject.Providers.memoize(
                        TransformFactory(setUserUseCaseComponentBuilder.emailDaoProvider, 1))))
                // useCaseProvider is assigned last because it reads both emailDaoProvider and
                // repositoryProvider. Its other five inputs come straight from the dependencies.
                setUserUseCaseComponentBuilder.useCaseProvider = inject.Providers.memoize(
                    AggregateFactory(ConfirmEmailComponent.RepositoryProvider(component),
                        ConfirmEmailComponent.SessionProvider(component),
                        setUserUseCaseComponentBuilder.emailDaoProvider,
                        ConfirmEmailComponent.DatabaseProvider(component),
                        ConfirmEmailComponent.ServiceProvider(component),
                        ConfirmEmailComponent.UserProvider(component),
                        setUserUseCaseComponentBuilder.repositoryProvider))
                // The builder is returned with the four provider fields assigned above.
                setUserUseCaseComponentBuilder
            }
        }
    }
}
