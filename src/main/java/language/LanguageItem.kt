/*
 * Holds one selectable language row: position, label, check state and selection callback.
 */
package language

data class LanguageItem(val index: Int, val displayName: String, val isChecked: Boolean, val onItemChecked: () -> Unit)
