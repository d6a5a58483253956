package app.di8;

import com.vellazo.dating.chat.to.meet.App;

import kotlin.jvm.functions.Function0;

public final class AppRepositoryProvider implements Function0<Object> {
    public final int id;
    public final App app;

    public AppRepositoryProvider(App app, int i) {
        this.id = i;
        this.app = app;
    }

    // Builds the dependency selected by id
    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return new BlockHolder(new ModuleFactory(app, 0)).create();
            case 1:
                return new BlockFactory2(new ComponentSelector(app, 0)).create();
            case 2:
                return new BlockFactory2(new ComponentSelector(app, 1), (byte) 0).create();
            case 3:
                return new InteractiveFeatureDefinition(new DailyRewardFactory(app)).create();
            case 4:
                return new BlockHolder(new ModuleFactory(app, 1), (byte) 0).create();
            case 5:
                return new BlockFactory2(new ComponentSelector(app, 2), '\u0000').create();
            default:
                return new BlockFactory(new ComponentInvoker(app, 1)).create();
        }
    }
}
