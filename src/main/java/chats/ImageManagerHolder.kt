/*
 * Wraps one ProfileTextProvider and exposes it as the imageManager property.
 */
package chats

import app.profile4.ProfileTextProvider

class ImageManagerHolder(val imageManager: ProfileTextProvider)
