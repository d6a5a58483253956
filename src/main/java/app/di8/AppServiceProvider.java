package app.di8;

import com.vellazo.dating.chat.to.meet.App;

import kotlin.jvm.functions.Function0;

public final class AppServiceProvider implements Function0<Object> {
    public final int id;
    public final App app;

    public AppServiceProvider(App app, int i) {
        this.id = i;
        this.app = app;
    }

    // Builds the dependency selected by id
    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return new FeatureFactory(new DependencyCreator(app, 0)).create();
            case 1:
                return new FeatureFactory(new DependencyCreator(app, 1), (byte) 0).create();
            case 2:
                return new BlockFactory(new ModuleFactory2(app, 0)).create();
            case 3:
                return new LambdaHolder(new ModuleFactory2(app, 1)).create();
            case 4:
                return new LambdaHolder(new ModuleFactory2(app, 2), (byte) 0).create();
            case 5:
                return new LambdaHolder(new ModuleFactory2(app, 3), '\u0000').create();
            case 6:
                return new ChatFeatureBlock(new ProfileFactory(app)).create();
            case 7:
                return new FeatureFactory(new DependencyCreator(app, 2), '\u0000').create();
            case 8:
                return new LambdaHolder(new ModuleFactory2(app, 4), 0).create();
            case 9:
                ChatComponent2 component = new ChatComponent2(new MessageFeatureFactory(app));
                configdomain.ConfigDomainFeatureApi appComponent = component.getConfigApi();
                app.shop.di.ShopUseCaseComponent shopUseCaseComponent = component.getShopApi();
                return component.getBlock().invoke(component, component.getReactionManagerApi(), component.getAnalyticsApi(), component.getSpecialOfferApi(), appComponent, shopUseCaseComponent);
            default:
                return new FeatureFactory(new DependencyCreator(app, 3), 0).create();
        }
    }
}
