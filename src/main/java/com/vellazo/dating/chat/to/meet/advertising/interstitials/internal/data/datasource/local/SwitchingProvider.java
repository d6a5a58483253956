/*
 * Builds one of three objects on each get() call from whatever the wrapped provider yields, with
 * index choosing which. Each call constructs a new instance, and nothing is cached here.
 */
package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local;

import android.content.Context;

import com.vellazo.dating.chat.to.meet.profile.repository.api.ImageRepositoryServiceImp;

import javax.inject.Provider;

import navigation2.ListSource;

import app.remote.PhotoApi;

import usecase.ReferenceSyncUseCase;

public final class SwitchingProvider implements Provider {

    public final int index;
    public final Provider provider;

    public SwitchingProvider(Provider provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Index 0 casts the upstream value to Context and index 1 to PhotoApi. Any other index,
        // negatives included, falls to the default and expects a ListSource. A provider paired
        // with the wrong index throws ClassCastException.
        switch (index) {
            case 0: {
                Context context = (Context) provider.get();
                return new TrayAdPreferencesImpl(context);
            }
            case 1: {
                PhotoApi photoApi = (PhotoApi) provider.get();
                return new ImageRepositoryServiceImp(photoApi);
            }
            default: {
                ListSource listSource = (ListSource) provider.get();
                return new ReferenceSyncUseCase(listSource);
            }
        }
    }
}
