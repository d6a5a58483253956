/*
 * Component that exposes a SessionHelper to holders of the host component.
 */
package app.component3

import app.component.core.Component
import attribution.SessionHelper

interface HostComponent : Component {
    fun getSessionManager(): SessionHelper
}
