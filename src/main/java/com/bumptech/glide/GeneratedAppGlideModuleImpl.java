package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.vellazo.dating.chat.to.meet.manager.GlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * The glue Glide's annotation processor writes for the app's AppGlideModule (this build runs no
 * annotation processing): Glide looks this class up by name when it is first used and hands its
 * options and registry to the app's GlideModule.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
