/*
 * Holds the four provider factories for the photo album screen. EditPhotoAlbumViewModelFactory
 * casts the value of router to GetProfileUseCase, photoAlbumRepository to UploadImagesUseCase,
 * imageLoader to SetAvatarUseCase and useCase to DeletePhotoUseCase, whatever the field names say.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum;

import app.core2.SwitchProvider;
import app.injection.DataProviderFactory;
import app.injection.OfferProviderFactory;
import app.usecase.UseCaseFactory;

public final class EditPhotoAlbumDependencies {

  public final OfferProviderFactory router;
  public final SwitchProvider photoAlbumRepository;
  public final UseCaseFactory imageLoader;
  public final DataProviderFactory useCase;

  public EditPhotoAlbumDependencies(OfferProviderFactory router,
      SwitchProvider photoAlbumRepository, UseCaseFactory imageLoader,
      DataProviderFactory useCase) {
    this.router = router;
    this.photoAlbumRepository = photoAlbumRepository;
    this.imageLoader = imageLoader;
    this.useCase = useCase;
  }
}
