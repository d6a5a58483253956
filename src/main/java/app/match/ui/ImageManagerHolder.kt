/*
 * Wraps a ProfileTextProvider in a field named imageManager, with no other logic.
 */
package app.match.ui

import app.profile4.ProfileTextProvider

class ImageManagerHolder(
    val imageManager: ProfileTextProvider
)
