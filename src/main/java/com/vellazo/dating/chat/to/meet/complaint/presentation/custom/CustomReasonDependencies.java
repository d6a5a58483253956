/*
 * Carries the ReportUseCase provider that CustomReasonViewModelFactory reads once on each build
 * call.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.custom;

import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase;

import javax.inject.Provider;

public final class CustomReasonDependencies {

    public final Provider<ReportUseCase> repository;

    public CustomReasonDependencies(Provider<ReportUseCase> repository) {
        this.repository = repository;
    }
}
