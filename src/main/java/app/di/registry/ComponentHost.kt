/*
 * Component contract that hands out the watch-video dialog's URI builder.
 */
package app.di.registry

import app.component.core.Component
import nav.watchvideo.WatchVideoDialogUriBuilder

interface ComponentHost: Component {
    fun watchVideoDialogUriBuilder(): WatchVideoDialogUriBuilder
}
