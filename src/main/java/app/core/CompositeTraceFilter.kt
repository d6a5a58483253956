package app.core

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.MessageType

/**
 * Trims a stack trace with the first configured filter and falls back to [TraceUtils]
 * when the trace is still longer than 1024 frames.
 */
class CompositeTraceFilter : StackTraceFilter {
    /**
     * filters and context hold different types depending on the constructor. Each method casts
     * them, so only the methods matching the constructor used will work.
     */
    val filters: Any

    var context: Any?

    constructor(filters: Any, context: Any?) {
        this.filters = filters
        this.context = context
    }

    constructor() {
        filters = HashMap<Any, Any>()
        context = null
    }

    /**
     * This is the form filter needs: the filters become the array and TraceUtils is the fallback.
     */
    constructor( vararg filter: StackTraceFilter) {
        filters =  filter
        context =  TraceUtils
    }

    /**
     * Needs context to be an App, as set by the two-argument constructor.
     */
    fun messageCount(messageType: MessageType): Int {
        return (context as App).moneyManager.getMessageCost(messageType)
    }

    suspend fun syncData() {
        (context as App).moneyManager.loadSettings()
    }

    override fun filter(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }

        // With more than 1024 frames at least one filter is required, and an empty array throws
        // here.
        val filterArray = filters as Array<StackTraceFilter>
        var trimmed = elements
        // Only the first filter is consulted
        for (i in 0 until 1) {
            val filter = filterArray[i]
            if (trimmed.size <= 1024) {
                break
            }

            trimmed = filter.filter(elements)
        }

        return if (trimmed.size <= 1024) {
            // Anything still above 1024 frames is cut to its first and last 512.
            trimmed
        } else (context as TraceUtils).filter(trimmed)
    }
}
