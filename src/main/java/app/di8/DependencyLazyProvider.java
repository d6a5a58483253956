package app.di8;

import com.vellazo.dating.chat.to.meet.App;

import kotlin.jvm.functions.Function0;

/**
 * Ids 3 (SessionComponents' session3.AppComponent) and 4 (SingletonHolder's di7.AppComponent) have
 * no dependencies class yet and fall to the default branch.
 */
public final class DependencyLazyProvider implements Function0<Object> {
    public final int id;
    public final App app;

    public DependencyLazyProvider(App app, int i) {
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
                return new BlockFactory(new DependencyInvoker(app, 2)).create();
            case 2:
                return new BlockFactory(new DependencyInvoker(app, 0)).create();
            case 5:
                return new BlockFactory(new DependencyInvoker(app, 1)).create();
            case 6:
                return new BlockFactory(new DependencyInvoker(app, 5)).create();
            default:
                return new BlockFactory(new DependencyInvoker(app, 8)).create();
        }
    }
}
