/*
 * Wraps the single provider whose value PhotosViewModelFactoryImpl casts to ProfileTextProvider.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos;

import javax.inject.Provider;


public final class PhotosDependencies {

  public final Provider<?> photoRepository;

  public PhotosDependencies(Provider<?> photoRepository) {
    this.photoRepository = photoRepository;
  }
}
