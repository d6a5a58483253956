package com.vellazo.dating.chat.to.meet.chat.presentation.ui.zalnozo;

import app.chat.di.ChatComponent;

/**
 * Holds the parent chat provider that ZalnoZoViewModelFactory casts to ErrorReporter.
 */
public final class ZalnoZoDependencies {

    public final ChatComponent.ResourceProvider parentComponent;

    public ZalnoZoDependencies(ChatComponent.ResourceProvider resourceProvider) {

        this.parentComponent = resourceProvider;
    }
}
