/*
 * Creates a PhotosViewModel.Factory from the user's name, avatar and photo array, plus a
 * ProfileTextProvider fetched from PhotosDependencies on each call.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos;

import app.profile4.ProfileTextProvider;

public final class PhotosViewModelFactoryImpl implements
    PhotosViewModel.Factory.Creator {

  public final PhotosDependencies dependencies;

  public PhotosViewModelFactoryImpl(PhotosDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public PhotosViewModel.Factory create(String userName, String userAvatar,
      String[] userPhotos) {
    PhotosDependencies d = dependencies;
    // Provider<?> gives no static type, so the cast throws ClassCastException if the provider is
    // bound to anything else.
    ProfileTextProvider profileTextProvider = (ProfileTextProvider) d.photoRepository.get();
    return new PhotosViewModel.Factory(userName, userAvatar, userPhotos,
        profileTextProvider);
  }
}
