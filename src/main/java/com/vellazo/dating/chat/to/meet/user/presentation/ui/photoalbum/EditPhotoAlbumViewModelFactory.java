/*
 * Assembles an EditPhotoAlbumViewModel.Factory from the caller's title and optional source plus
 * four use cases. The use cases are read from EditPhotoAlbumDependencies on every create call, and
 * this class caches nothing between calls.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum;

import org.jetbrains.annotations.Nullable;

import com.vellazo.dating.chat.to.meet.user.domain.usecase.DeletePhotoUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SetAvatarUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase;

import usecase.GetProfileUseCase;

public final class EditPhotoAlbumViewModelFactory implements
    EditPhotoAlbumViewModel.Factory.Creator {

  public final EditPhotoAlbumDependencies dependencies;

  public EditPhotoAlbumViewModelFactory(EditPhotoAlbumDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public EditPhotoAlbumViewModel.Factory create(String title,
      @Nullable String source) {
    EditPhotoAlbumDependencies d = dependencies;
    // Each get() result is cast to the use case that the Factory constructor expects in that
    // position. A value of any other type fails with ClassCastException.
    GetProfileUseCase getProfileUseCase = (GetProfileUseCase) d.router.get();
    UploadImagesUseCase uploadImagesUseCase = (UploadImagesUseCase) d.photoAlbumRepository.get();
    SetAvatarUseCase setAvatarUseCase = (SetAvatarUseCase) d.imageLoader.get();
    DeletePhotoUseCase deletePhotoUseCase = (DeletePhotoUseCase) d.useCase.get();
    // source may be null and is passed to the Factory unchanged.
    return new EditPhotoAlbumViewModel.Factory(title, source, getProfileUseCase,
        uploadImagesUseCase, setAvatarUseCase, deletePhotoUseCase);
  }
}
