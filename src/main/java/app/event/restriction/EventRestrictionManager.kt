/*
 * Keeps per-event parameter rules parsed from a JSON string and answers which rule type applies to
 * an event's parameter. loadRules rebuilds the shared rules list and processEventNames set, and
 * getMatchedRuleType scans a snapshot of the list, so lookups return null until a load has added
 * rules. Both return early when FensaTix.isRecorded(this) is true and hand any non-Exception
 * Throwable to FensaTix.recordCrash.
 */
package app.event.restriction

import android.util.Log
import com.facebook.c_2
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.x_2
import fensatix.FensaTix
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

object EventRestrictionManager {

    private val TAG = EventRestrictionManager::class.java.canonicalName

    private val rules: MutableList<RestrictiveRule> = ArrayList()
    private val processEventNames = CopyOnWriteArraySet<String>()

    private var initialized = false

    class RestrictiveRule(var eventName: String, var restrictiveParams: HashMap<String, String>)

    fun getMatchedRuleType(eventName: String, paramName: String): String? {
        if (FensaTix.isRecorded(this)) {
            return null
        }
        try {
            // Iterates a copy so changes made to rules during the loop do not reach it; the first
            // matching rule wins.
            val rulesFixed = ArrayList(rules)
            for (rule in rulesFixed) {
                if (eventName != rule.eventName) {
                    continue
                }
                for (key in rule.restrictiveParams.keys) {
                    if (paramName == key) {
                        return rule.restrictiveParams[key]
                    }
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "getMatchedRuleType failed", e)
        } catch (t: Throwable) {
            FensaTix.recordCrash(this, t)
        }
        return null
    }

    fun loadRules() {
        if (FensaTix.isRecorded(this)) {
            return
        }
        try {
            val settings =
                FetchedAppSettingsManager.k(c_2.b(), false)
                    ?: return
            // A null settings object or a null or empty rules string returns before clearing, so
            // earlier rules stay in effect.
            val rulesStr = settings.l ?: return
            if (rulesStr.isEmpty()) {
                return
            }
            val rulesJSON = JSONObject(rulesStr)
            rules.clear()
            processEventNames.clear()
            val keys: Iterator<String> = rulesJSON.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val ruleJSON = rulesJSON.getJSONObject(key) ?: continue
                val restrictiveParamJSON = ruleJSON.optJSONObject("restrictive_param")
                val rule = RestrictiveRule(key, HashMap())
                // A rule is stored only with a restrictive_param object;
                // {"e":{"process_event_name":1}} adds e to processEventNames but no rule.
                if (restrictiveParamJSON != null) {
                    rule.restrictiveParams = x_2.i(restrictiveParamJSON)
                    rules.add(rule)
                }
                if (ruleJSON.has("process_event_name")) {
                    processEventNames.add(key)
                }
            }
        } catch (e: Exception) {
            // No-op
        } catch (t: Throwable) {
            FensaTix.recordCrash(this, t)
        }
    }
}
