package language

import androidx.compose.foundation.text.contextmenu.internal.b_2

/**
 * Generated equals and hashCode compare all four fields, onItemChecked included.
 */
data class LanguageItem(val index: Int, val displayName: String, val isChecked: Boolean, val onItemChecked: b_2)
