/*
 * Callback contract for primary, secondary, dismiss and skip actions.
 */
package app.listener

interface ActionListener {

    fun onPrimary()

    fun onSecondary()

    fun onDismiss()

    fun onSkip()

}
