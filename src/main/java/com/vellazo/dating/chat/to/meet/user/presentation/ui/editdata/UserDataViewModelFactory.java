/*
 * Builds the edit-data view-model factory for a given page type and upsell flag, using one shared
 * providers holder.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata;

import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType;

public final class UserDataViewModelFactory implements EditDataViewModel.Factory.Creator {

    public final UserDataProviders providers;

    public UserDataViewModelFactory(UserDataProviders providers) {
        this.providers = providers;
    }

    /**
     * Only the ErrorReporter comes from the holder, with exactly one get call per create, while
     * the type and flag are passed through unchanged.
     */
    @Override public final EditDataViewModel.Factory create(UserDataPageType type, boolean navigateToUpsellScreen) {
        return new EditDataViewModel.Factory(type, navigateToUpsellScreen, this.providers.settingsProvider.get());
    }
}
