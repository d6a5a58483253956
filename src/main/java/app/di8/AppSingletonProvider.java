package app.di8;

import com.vellazo.dating.chat.to.meet.App;

import kotlin.jvm.functions.Function0;

public final class AppSingletonProvider implements Function0 {
    public final int id;
    public final App app;

    public AppSingletonProvider(App app, int i) {
        this.id = i;
        this.app = app;
    }

    // Builds the dependency selected by id
    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return new BlockFactory(new FeatureInvoker(app, 0)).build();
            case 1:
                return new ActionBlock(new FeatureInvoker(app, 1)).build();
            case 2:
                return new ActionBlock(new FeatureInvoker(app, 2), (byte) 0).build();
            case 3:
                return new ChatFeatureDefinition(new FeatureFactory2(app, 0)).build();
            case 4:
                return new ProfileFeatureBlock(new app.shop.ui.ShopSwitchLambda(app, 1)).build();
            case 5:
                return new ActionBlock(new FeatureInvoker(app, 3), '\u0000').build();
            case 6:
                return new ChatFeatureDefinition(new FeatureFactory2(app, 2), (byte) 0).build();
            default:
                return new ChatFeatureDefinition(new FeatureFactory2(app, 3), '\u0000').build();
        }
    }
}
