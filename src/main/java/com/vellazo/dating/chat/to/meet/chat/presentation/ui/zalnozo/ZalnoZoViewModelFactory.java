/*
 * Creates a ZalnoZoViewModel.Factory for the given premium flag. It reads the error reporter from
 * the held chat component provider on every call, and the cast fails unless that provider yields
 * an ErrorReporter.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo;

import app.logging.ErrorReporter;

public final class ZalnoZoViewModelFactory implements ZalnoZoViewModel.Factory.AssistedFactory {
    public final ZalnoZoDependencies dependencies;

    public ZalnoZoViewModelFactory(ZalnoZoDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ZalnoZoViewModel.Factory create(boolean premium) {
        var reporter = (ErrorReporter) dependencies.parentComponent.get();
        return new ZalnoZoViewModel.Factory(premium, reporter);
    }
}
