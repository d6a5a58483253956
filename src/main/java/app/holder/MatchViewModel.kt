/*
 * Exposes a MatchComponent that is read once from MatchComponentRegistry's holder when the view
 * model is built and then kept.
 */
package app.holder

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.feature.match.MatchComponent
import app.feature.match.MatchComponentRegistry

class MatchViewModel : BaseViewModel() {
    val dataSource: MatchComponent = MatchComponentRegistry.matchComponentHolder.get()
}
