/*
 * Every user input on the filter screen as one sealed type, so a when over it can cover each case.
 */
package com.valrovio.chat.to.flirt.filter.ui

internal sealed interface FilterAction {
    data object OnManClicked : FilterAction
    data object OnWomanClicked : FilterAction
    data object OnBothClicked : FilterAction
    data object OnCancelClicked : FilterAction
    data object OnContinueClicked : FilterAction
    class ValuesChanged(val values: List<Float>) : FilterAction
    class ToggleChanged(val enabled: Boolean) : FilterAction
}
