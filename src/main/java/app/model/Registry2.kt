package app.model

import com.vellazo.dating.chat.to.meet.entity.ReactionType

/**
 * The changes made to other profiles while the app runs, which ReactionRepositoryImpl mutates in
 * place: list holds the public ids added as seen (their photos count as unlocked), map the reaction
 * given per user id, set the blocked public ids.
 */
class Registry2 {
    val list: MutableList<String> = ArrayList()
    val map: MutableMap<String, ReactionType> = HashMap()
    val set: MutableSet<String> = HashSet()
}
