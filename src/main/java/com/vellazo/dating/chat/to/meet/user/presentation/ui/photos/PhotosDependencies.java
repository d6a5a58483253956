package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos;

import app.di10.FragmentComponent;

/**
 * Has a single provider, whose value the factory casts to ProfileTextProvider.
 */
public final class PhotosDependencies {

  public final FragmentComponent.CommonProvider photoRepository;

  public PhotosDependencies(FragmentComponent.CommonProvider photoRepository) {
    this.photoRepository = photoRepository;
  }
}
