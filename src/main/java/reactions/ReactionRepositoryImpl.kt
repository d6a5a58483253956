/*
 * Records reactions and seen and blocked ids in one shared Registry2 and publishes it through a
 * StateFlow after every change.
 */
package reactions

import app.model.Holder
import app.model.Registry2
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.MutableStateFlow

class ReactionRepositoryImpl : ReactionRepository {
    override val state = Registry2()
    override val stateFlow = MutableStateFlow(
        Holder(state)
    )

    override fun addSeen(publicId: String) {
        state.list.add(publicId)
        // Registry2 is changed in place, so each change assigns a new Holder, because StateFlow
        // emits only when the new value differs from the current one.
        stateFlow.value = Holder(state)
    }

    override fun setReaction(userId: String, reactionType: ReactionType) {
        state.map[userId] = reactionType
        stateFlow.value = Holder(state)
    }

    override fun addBlocked(publicId: String) {
        state.set.add(publicId)
        stateFlow.value = Holder(state)
    }
}
