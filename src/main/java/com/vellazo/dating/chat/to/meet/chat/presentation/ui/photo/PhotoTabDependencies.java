/*
 * Holds the chat component provider from which PhotoViewModelFactory reads an ErrorReporter on
 * each create call.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo;

import app.chat.di.ChatComponent;

public final class PhotoTabDependencies {

    public final ChatComponent.ResourceProvider parentComponent;

    public PhotoTabDependencies(ChatComponent.ResourceProvider resourceProvider) {

        this.parentComponent = resourceProvider;
    }
}
