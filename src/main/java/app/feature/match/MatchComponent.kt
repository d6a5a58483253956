/*
 * Match component, extending MatchDependencies, that injects fields into a MatchFragment.
 */
package app.feature.match

import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchFragment

interface MatchComponent : MatchDependencies {
    fun inject(fragment: MatchFragment)
}
