/*
 * Creates a ChildReasonsViewModel.Factory for a parent reason and public id, with a ReportUseCase
 * taken from the provider at that moment.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.child;

import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason;

public final class ChildReasonsViewModelFactory implements ChildReasonsViewModel.Factory.AssistedFactory {

    public final ChildReasonsDependencies dependencies;

    public ChildReasonsViewModelFactory(ChildReasonsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ChildReasonsViewModel.Factory create(ParentReason parent, String publicId) {
        // get() runs on every create, so whether factories share one use case depends on the
        // provider's scoping.
        var repository = dependencies.repository.get();
        return new ChildReasonsViewModel.Factory(parent, publicId, repository);
    }
}
