package app.model

import com.vellazo.dating.chat.to.meet.entity.ReactionType

/**
 * The profile changes made in this session: ids seen, reactions set by user id, and ids blocked.
 */
class Registry2 {
    val list: MutableList<String> = mutableListOf()

    val map: MutableMap<String, ReactionType> = mutableMapOf()

    val set: MutableSet<String> = mutableSetOf()
}
