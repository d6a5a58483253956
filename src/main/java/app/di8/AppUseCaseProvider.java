/*
 * Produces one dependency object per invoke, selected by the id fixed at construction, by passing
 * the App to a helper factory and calling create on the block wrapped around it. Since both fields
 * are final, an instance keeps returning from the same branch.
 */
package app.di8;

import com.vellazo.dating.chat.to.meet.App;

import kotlin.jvm.functions.Function0;

public final class AppUseCaseProvider implements Function0<Object> {
    public final int id;
    public final App app;

    public AppUseCaseProvider(App app, int i) {
        this.id = i;
        this.app = app;
    }

    // Builds the dependency selected by id
    @Override
    public final Object invoke() {
        // Ids 0 to 4 have dedicated branches; any other id falls to the default ScreenFeature
        // branch.
        switch (id) {
            case 0:
                return new BlockProvider(new DispatchFunction(app, 0)).create();
            case 1:
                SettingsFeature settingsFeature = new SettingsFeature(new ComponentFactory(app));
                agedomain.AgeDomainFeatureApi component = settingsFeature.getApi4();
                return settingsFeature.getBlock().create(settingsFeature, settingsFeature.getApi1(), settingsFeature.getApi2(), settingsFeature.getApi3(), component);
            case 2:
                return new BlockProvider(new DispatchFunction(app, 1), (byte) 0).create();
            case 3:
                return new BlockHolder(new DependencyCreator2(app, 0)).create();
            case 4:
                return new BlockHolder(new DependencyCreator2(app, 1)).create();
            default:
                return new ScreenFeature(new androidx.compose.foundation.text.input.internal.k(app, 1)).create();
        }
    }
}
