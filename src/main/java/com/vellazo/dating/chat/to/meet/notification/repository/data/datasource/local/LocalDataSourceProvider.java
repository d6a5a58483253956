/*
 * A single Provider class that can build three unrelated objects, chosen by the integer fixed at
 * construction. The two wrapped providers feed the chosen constructor.
 */
package com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local;

import android.content.Context;

import app.analytics2.AnalyticsProvider;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import attribution.ParentComponent;
import javax.inject.Provider;
import app.core2.LocaleManager;
import app.logging.ErrorReporter;
import app.profile.mapper.ProfileMapper;

public final class LocalDataSourceProvider implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    /**
     * Only 0 and 1 are matched explicitly. Any other value, such as 2 or -1, builds an
     * AnalyticsProvider.
     */
    public final int type;

    public LocalDataSourceProvider(Provider provider, Provider provider2, int i) {
        this.type = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override // app.account2.Provider
    public final Object get() {
        // The type selects which object is built from the two providers.
        switch (this.type) {
            case 0:
                // A new instance is built on every get(), and both wrapped providers are read each
                // time. A wrapped provider that yields the wrong type throws ClassCastException
                // here.
                return new MutualDataSourceImpl((MutualPreferences) this.firstProvider.get(), (ProfileMapper) this.secondProvider.get());
            case 1:
                return new LocaleManager((Context) this.firstProvider.get(), (AppPreferences) this.secondProvider.get());
            default:
                return new AnalyticsProvider((ErrorReporter) this.firstProvider.get(), (ParentComponent) this.secondProvider.get());
        }
    }
}
