/*
 * Builds a FullScreenPhotoViewModelFactory for a given userpic, pulling a fresh value from the
 * chat component provider each time.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo;

import org.jetbrains.annotations.Nullable;

import app.logging.ErrorReporter;

public final class PhotoViewModelFactory implements FullScreenPhotoViewModel.FullScreenPhotoViewModelFactory.FactoryCreator{

    public final PhotoTabDependencies dependencies;

    public PhotoViewModelFactory(PhotoTabDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final FullScreenPhotoViewModel.FullScreenPhotoViewModelFactory create(@Nullable String userpic) {
        // The provider's value is cast to ErrorReporter, and the cast throws if it is anything
        // else. The nullable userpic is passed on unchanged.
        var reporter = (ErrorReporter) dependencies.parentComponent.get();
        return new FullScreenPhotoViewModel.FullScreenPhotoViewModelFactory(userpic,reporter);
    }

}
