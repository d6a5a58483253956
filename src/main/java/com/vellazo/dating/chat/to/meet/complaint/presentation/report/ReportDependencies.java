package com.vellazo.dating.chat.to.meet.complaint.presentation.report;

import javax.inject.Provider;

/**
 * Holds the Provider whose get() must yield a ReportUseCase for ReportViewModelFactory.
 */
public final class ReportDependencies {
    public final Provider source;

    public ReportDependencies(Provider source) {
        this.source = source;
    }
}
