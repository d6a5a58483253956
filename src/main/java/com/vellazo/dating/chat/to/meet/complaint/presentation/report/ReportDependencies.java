package com.vellazo.dating.chat.to.meet.complaint.presentation.report;

import factories.ManagerFactory;

/**
 * Holds the ManagerFactory whose get() must yield a ReportUseCase for ReportViewModelFactory.
 */
public final class ReportDependencies {
    public final ManagerFactory source;

    public ReportDependencies(ManagerFactory source) {
        this.source = source;
    }
}
