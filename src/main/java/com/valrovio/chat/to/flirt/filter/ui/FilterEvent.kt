/*
 * One-off events for the filter screen, where CloseScreen asks it to close.
 */
package com.valrovio.chat.to.flirt.filter.ui

internal sealed interface FilterEvent {
    data object CloseScreen : FilterEvent
    class EmptyEvent : FilterEvent
}
