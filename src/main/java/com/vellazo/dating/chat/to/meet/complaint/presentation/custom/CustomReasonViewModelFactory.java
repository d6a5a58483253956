/*
 * Builds a CustomReasonViewModel.Factory from a reason id, a public id and a ReportUseCase fetched
 * from the provider.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.custom;

public final class CustomReasonViewModelFactory implements CustomReasonViewModel.Factory.FactoryBuilder {

    public final CustomReasonDependencies dependencies;

    public CustomReasonViewModelFactory(CustomReasonDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final CustomReasonViewModel.Factory build(int id, String publicId) {
        var repository = dependencies.repository.get();
        // The factory constructor takes publicId before id, the reverse of build's parameter
        // order.
        return new CustomReasonViewModel.Factory(publicId, id, repository);
    }
}
