package app.di8;

import com.vellazo.dating.chat.to.meet.App;

import kotlin.jvm.functions.Function0;

public final class AppSingletonProvider implements Function0<Object> {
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
                return new BlockFactory(new FeatureInvoker(app, 0)).create();
            case 1:
                return new ActionBlock(new FeatureInvoker(app, 1)).create();
            case 2:
                return new ActionBlock(new FeatureInvoker(app, 2), (byte) 0).create();
            case 3:
                return new ChatFeatureDefinition(new FeatureFactory2(app, 0)).create();
            case 4:
                return new ProfileFeatureBlock(new profilebuilder.ProfileActionsBuilder(app)).create();
            case 5:
                return new ActionBlock(new FeatureInvoker(app, 3), '\u0000').create();
            case 6:
                return new ChatFeatureDefinition(new FeatureFactory2(app, 2), (byte) 0).create();
            case 7:
                return new BlockFactory(new DependencyInvoker(app, 9)).create();
            case 8:
                return new BlockFactory(new DependencyInvoker(app, 6)).create();
            case 9:
                return new BlockFactory(new DependencyInvoker(app, 10)).create();
            case 10:
                return new BlockFactory(new DependencyInvoker(app, 11)).create();
            default:
                return new ChatFeatureDefinition(new FeatureFactory2(app, 3), '\u0000').create();
        }
    }
}
