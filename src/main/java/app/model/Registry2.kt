package app.model

import com.vellazo.dating.chat.to.meet.entity.ReactionType

/**
 * What the user did to other profiles in this session: the public ids seen (and so unlocked), the
 * reaction set per user id, and the public ids blocked.
 */
class Registry2 {
    val list = mutableListOf<String>()
    val map = mutableMapOf<String, ReactionType>()
    val set = mutableSetOf<String>()
}
