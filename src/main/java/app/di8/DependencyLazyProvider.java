/*
 * A Function0 that builds one object per id. Most ids go through BlockFactory over a
 * FeatureInvoker or DependencyInvoker; two build App-backed dependency classes directly. Each call
 * to invoke constructs anew.
 */
package app.di8;

import com.vellazo.dating.chat.to.meet.App;

import kotlin.jvm.functions.Function0;

/**
 * Id 3 builds SessionComponents' session3.AppComponent (the confirm-email dependencies) and 4
 * SingletonHolder's di7.AppComponent (the media screen's).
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
        // Ids 3 and 4 skip BlockFactory.create and return the plain dependency objects. Id 0 is
        // the only one to use FeatureInvoker. Any id above 6, or any negative id, builds the chat
        // (shortcut) dependencies through DependencyInvoker type 8.
        switch (id) {
            case 0:
                return new BlockFactory(new FeatureInvoker(app, 0)).create();
            case 1:
                return new BlockFactory(new DependencyInvoker(app, 2)).create();
            case 2:
                return new BlockFactory(new DependencyInvoker(app, 0)).create();
            case 3:
                return new ConfirmEmailAppDependencies(app);
            case 4:
                return new MediaDependencies(app);
            case 5:
                return new BlockFactory(new DependencyInvoker(app, 1)).create();
            case 6:
                return new BlockFactory(new DependencyInvoker(app, 5)).create();
            default:
                return new BlockFactory(new DependencyInvoker(app, 8)).create();
        }
    }
}
