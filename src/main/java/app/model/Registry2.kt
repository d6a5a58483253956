package app.model

import com.vellazo.dating.chat.to.meet.entity.ReactionType

/**
 * The profile changes made in this session: reactions by userId, blocked publicIds (set) and
 * unlocked publicIds (list). Keys and elements must be non-null; iteration follows insertion order.
 */
class Registry2 {

    val map = LinkedHashMap<String, ReactionType>()
    val set = LinkedHashSet<String>()
    val list = ArrayList<String>()

}
