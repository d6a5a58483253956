/*
 * Builds one object on each invoke, chosen by the integer id given at construction, by handing the
 * App to a helper factory and calling create on the wrapper around it. The App and id are final,
 * so one instance always takes the same branch. Nothing here caches results, so repeated invokes
 * run the chain again.
 */
package app.di8;

import com.vellazo.dating.chat.to.meet.App;

import kotlin.jvm.functions.Function0;

public final class AppFeatureProvider implements Function0<Object> {
    public final int id;
    public final App app;

    public AppFeatureProvider(App app, int i) {
        this.id = i;
        this.app = app;
    }

    // Builds the dependency selected by id
    @Override
    public final Object invoke() {
        // Ids 0 to 4 have their own branches; any other value, negative included, takes the
        // default.
        switch (id) {
            case 0:
                return new BlockFactory(deps -> new component.AppComponent(app, (app.component.core.ComponentProvider<app.billing.BillingDependencies>) deps)).create();
            case 1:
                MessagingFeatureFactory messagingFeatureFactory = new MessagingFeatureFactory(new SearchMapper(app));
                app.injection2.AppComponent component = messagingFeatureFactory.getApi4();
                return messagingFeatureFactory.getBlock().create(messagingFeatureFactory, messagingFeatureFactory.getApi1(), messagingFeatureFactory.getApi2(), messagingFeatureFactory.getApi3(), component);
            case 2:
                return new ScreenBlockProvider(new DependencyFactory(app, 0)).create();
            case 3:
                return new BlockFactory(new FeatureFactory2(app, 1)).create();
            case 4:
                return new ResultFactory(new FeatureInvoker(app, 4)).create();
            default:
                return new ScreenBlockProvider(new DependencyFactory(app, 1), (byte) 0).create();
        }
    }
}
