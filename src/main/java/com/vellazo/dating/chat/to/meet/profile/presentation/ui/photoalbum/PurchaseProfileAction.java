/*
 * When invoked, it passes an event name built from the view model's source id to a_2.o along with
 * the error reporter, then calls purchaseProfile.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum;

import app.logging.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseProfileAction implements Function0 {
    public final ErrorReporter errorReporter;
    public final PhotoAlbumViewModel viewModel;

    public PurchaseProfileAction(ErrorReporter errorReporter, PhotoAlbumViewModel photoAlbumViewModel) {
        this.errorReporter = errorReporter;
        this.viewModel = photoAlbumViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PhotoAlbumViewModel viewModel = this.viewModel;
        ErrorReporter errorReporter = this.errorReporter;
        String prefix = viewModel.getSourceId();
        // A null source id becomes an empty prefix. For example, "Chat" gives
        // "Chat_FullScreen_OpenPhoto", and null gives "_FullScreen_OpenPhoto".
        String concat = (prefix != null ? prefix : "").concat("_FullScreen_OpenPhoto");
        com.google.android.gms.internal.play_billing.a_2.o(errorReporter, concat, null, null, 6);
        PhotoAlbumViewModel viewModel2 = this.viewModel;
        // Runs after the event call, so the event is passed on before any purchase work begins.
        viewModel2.purchaseProfile();
        return Unit.INSTANCE;
    }
}
