/*
 * Creates a ReportViewModel.ReportViewModelFactory for a user id, casting the untyped provider's
 * value to ReportUseCase on every call. A value of any other type makes the cast throw
 * ClassCastException.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.report;

import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase;

public final class ReportViewModelFactory implements ReportViewModel.ReportViewModelFactory.AssistedFactory {

    public final ReportDependencies dependencies;

    public ReportViewModelFactory(ReportDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ReportViewModel.ReportViewModelFactory create(String userId) {
        var source = (ReportUseCase) dependencies.source.get();
        return new ReportViewModel.ReportViewModelFactory(userId,source);
    }
}
