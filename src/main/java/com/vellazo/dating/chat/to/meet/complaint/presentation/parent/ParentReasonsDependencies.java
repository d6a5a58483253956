/*
 * Carries the ReportUseCase provider that ParentReasonsViewModelFactory reads once on each create
 * call.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.parent;

import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase;

import javax.inject.Provider;

public final class ParentReasonsDependencies {

    public final Provider<ReportUseCase> repository;

    public ParentReasonsDependencies(Provider repository) {
        this.repository = repository;
    }
}
