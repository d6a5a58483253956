/*
 * Declares a store for reactions keyed by user id and for seen and blocked ids, exposing the
 * Registry2 and a flow wrapping it.
 */
package reactions

import app.model.Holder
import app.model.Registry2
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.MutableStateFlow

interface ReactionRepository {
    fun setReaction(userId: String, reactionType: ReactionType)
    val state: Registry2
    val stateFlow: MutableStateFlow<Holder<Registry2>>
    fun addSeen(publicId: String)
    fun addBlocked(publicId: String)
}
