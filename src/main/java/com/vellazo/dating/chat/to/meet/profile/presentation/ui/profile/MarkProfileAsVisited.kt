/*
 * Marks the view model's profile as visited by passing its publicId to the use case.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.domain.usecase.MarkVisitedProfileUseCase

suspend fun markProfileAsVisited(viewModel: ProfileViewModel) {
    viewModel.markVisitedProfileUseCase(MarkVisitedProfileUseCase.Param(publicId = viewModel.publicId))
}
