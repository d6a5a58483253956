/*
 * Creates a ParentReasonsViewModel.Factory for a public id, pairing a ReportUseCase from the
 * provider with a GetParentReasonsUseCase.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.parent;

import app.usecases.GetParentReasonsUseCase;

public final class ParentReasonsViewModelFactory implements ParentReasonsViewModel.Factory.ParentReasonsFactory {

    public final ParentReasonsDependencies dependencies;

    public ParentReasonsViewModelFactory(ParentReasonsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ParentReasonsViewModel.Factory create(String publicId) {
        var repository = dependencies.repository.get();
        // The GetParentReasonsUseCase is constructed here rather than taken from the dependencies,
        // and a new one is made on every create call.
        var getParentReasonsUseCase = new GetParentReasonsUseCase();
        return new ParentReasonsViewModel.Factory(publicId, repository, getParentReasonsUseCase);
    }
}
