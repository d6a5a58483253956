/*
 * Wraps the single ErrorReporter provider that UserDataViewModelFactory reads each time it creates
 * an edit-data view-model factory.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata;

import app.logging.ErrorReporter;
import javax.inject.Provider;

public final class UserDataProviders {
    public final Provider<ErrorReporter> settingsProvider;

    public UserDataProviders(Provider<ErrorReporter> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }
}
