package app.di8

import app.attr.LabelProvider
import com.vellazo.dating.chat.to.meet.App

/**
 * The authorization feature's attribution label (sign-up sends it as the referrer): the install
 * tracker's install guid, read from App's model component on each access; empty until the tracker
 * has reported the install.
 */
class DependencyProvider(private val app: App) : LabelProvider {
    override val label: String
        get() = app.database.profileParams().getInstallGuid().orEmpty()
}
