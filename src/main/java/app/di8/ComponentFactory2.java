/*
 * Lazily builds one of seven dependency objects, chosen by the id fixed at construction. invoke
 * makes a fresh object on every call, so any caching is left to whoever holds this Function0.
 */
package app.di8;

import com.vellazo.dating.chat.to.meet.App;

import kotlin.jvm.functions.Function0;

/**
 * Id 3 builds AppNavigation's navigation3.AppComponent, the interactive screen's dependencies.
 */
public final class ComponentFactory2 implements Function0<Object> {
    public final int id;
    public final App app;

    public ComponentFactory2(App app, int i) {
        this.id = i;
        this.app = app;
    }

    // Builds the dependency selected by id
    @Override
    public final Object invoke() {
        // Ids 0 and 5 build the same kind of object: the api dependencies from DependencyInvoker
        // type 3. Any id above 5, or any negative id, falls through to the payment network
        // dependencies from type 4.
        switch (id) {
            case 0:
                return new BlockFactory(new DependencyInvoker(app, 3)).create();
            case 1:
                return new BlockFactory(new DependencyInvoker(app, 2)).create();
            case 2:
                return new MainComponentBuilder(new ComponentFactory3(app)).create();
            case 3:
                return new InteractiveDependencies(app);
            case 4:
                return new BlockFactory(new DependencyInvoker(app, 7)).create();
            case 5:
                return new BlockFactory(new DependencyInvoker(app, 3)).create();
            default:
                return new BlockFactory(new DependencyInvoker(app, 4)).create();
        }
    }
}
