/*
 * Carries the ReportUseCase provider that ChildReasonsViewModelFactory reads once on each create
 * call.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.child;

import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase;

import javax.inject.Provider;

public final class ChildReasonsDependencies {

    public final Provider<ReportUseCase> repository;

    public ChildReasonsDependencies(Provider<ReportUseCase> repository) {
        this.repository = repository;
    }
}
