/*
 * Keeps app settings and counters in one private SharedPreferences file and exposes some of them
 * as StateFlows. Each stored property goes through PrefDelegate, which builds its key from the
 * property name and writes with commit. Each observable value pairs a stored property with a
 * MutableStateFlow that is seeded from storage when the object is built. Its setter or update
 * method writes storage first and then the flow. The current user is kept as JSON, and it is
 * combined with the online-search flag to produce SearchSettings.
 */
package com.vellazo.dating.chat.to.meet.store

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class SettingStoreImp(context: Context, private val gson: Gson) : AppPreferences {

    /**
     * Every delegate below reads and writes this one instance, so a property's key depends only on
     * its name. Renaming a property moves it to a new key and drops its saved value.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("setting_store", Context.MODE_PRIVATE)

    /**
     * With a null default the delegate falls back to an empty string when the key is absent, and
     * init takes that to mean no saved user.
     */
    private var gsonUser: String by PrefDelegate<String>(String::class, prefs, null)

    /**
     * Starts as null and is filled by init from the saved JSON, if there is any.
     */
    private val userState = MutableStateFlow<User?>(null)

    /**
     * Defaults to true, so online-only search is on until updateSearchIsOnline stores false.
     */
    private var searchIsOnline: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, true)

    /**
     * Seeded once from storage; afterwards only updateSearchIsOnline keeps the two in step.
     */
    private val searchIsOnlineState = MutableStateFlow(searchIsOnline)

    /**
     * Both inputs are StateFlows, so combine emits as soon as it is collected. It emits null while
     * no user is set, and distinctUntilChanged drops results that compare equal to the previous
     * one.
     */
    override val searchSettingsAsFlow: Flow<SearchSettings?> = combine(
            userState.asStateFlow(),
            searchIsOnlineState
    ) { user, isOnline ->
        user ?: return@combine null
        // The two flags are independent, so lookingFor with both genders gives isWoman and isMan
        // both true.
        val isWoman = user.userSettingsEditData.lookingFor.contains(Gender.FEMALE)
        val isMan = user.userSettingsEditData.lookingFor.contains(Gender.MALE)

        return@combine SearchSettings(
                user.userEditData.lookingForMinAge,
                user.userEditData.lookingForMaxAge,
                isWoman,
                isMan,
                isOnline
        )
    }.distinctUntilChanged()

    /**
     * Declared as Set::class, so it is read with getStringSet and written through the Set branch
     * of setValue.
     */
    override var cookies: Set<String> by PrefDelegate<Set<String>>(Set::class, prefs, null)

    /**
     * A null default here becomes false in getValue, and the same holds for every Boolean delegate
     * with a null default.
     */
    private var shouldShowLooking: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, null)

    private var ageMin: Int by PrefDelegate<Int>(Int::class, prefs, null)

    private var ageMax: Int by PrefDelegate<Int>(Int::class, prefs, null)

    override var apiRancorKey: String by PrefDelegate<String>(String::class, prefs, null)

    override var sessionToken: String by PrefDelegate<String>(String::class, prefs, null)

    /**
     * Int and Long delegates with a null default read as 0 until something is stored.
     */
    override var profileId: Int by PrefDelegate<Int>(Int::class, prefs, null)

    override var gender: Int by PrefDelegate<Int>(Int::class, prefs, null)

    override var reputationLevel: Int by PrefDelegate<Int>(Int::class, prefs, null)

    override var language: String by PrefDelegate<String>(String::class, prefs, null)

    override var moneyReactionCounter: Int by PrefDelegate<Int>(Int::class, prefs, null)

    override var login: String by PrefDelegate<String>(String::class, prefs, null)

    override var mainDailyRewardLaunchTimeMillis: Long by PrefDelegate<Long>(Long::class, prefs, null)

    override var shouldShowSendMessageDialog: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, null)

    /**
     * Defaults to true and can only be changed inside the class, by onRateScreenShown.
     */
    override var shouldShowRateScreen: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, true)
        private set

    override var tutorialCounter: Int by PrefDelegate<Int>(Int::class, prefs, null)

    private var swipeCounter: Int by PrefDelegate<Int>(Int::class, prefs, null)

    override var launchCounter: Long by PrefDelegate<Long>(Long::class, prefs, null)

    /**
     * The leading underscore becomes part of the key, so the key is "_MAIN_SPECIAL_OFFER_ID".
     */
    private var _mainSpecialOfferId: String by PrefDelegate<String>(String::class, prefs, null)

    /**
     * The getter reads storage directly; the setter writes storage, then pushes the same value to
     * mainSpecialOfferIdState.
     */
    override var mainSpecialOfferId: String
        get() = _mainSpecialOfferId
        set(value) {
            _mainSpecialOfferId = value
            mainSpecialOfferIdState.value = value
        }

    /**
     * Built from the getter when the object is constructed. The setter above refers to this field,
     * but it is only called after construction has finished.
     */
    private val mainSpecialOfferIdState = MutableStateFlow(mainSpecialOfferId)

    override var specialOfferStartUpScreenTypeId: String by PrefDelegate<String>(String::class, prefs, null)

    override var specialOfferLongWayScreenTypeId: String by PrefDelegate<String>(String::class, prefs, null)

    override var shouldShowPasswordInfo: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, false)

    override var shouldShowTutorial: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, true)
        private set

    private var _visitCount: Int by PrefDelegate<Int>(Int::class, prefs, null)

    /**
     * Follows the same write-then-emit pattern as mainSpecialOfferId; likedCount, mutualCount and
     * balance work the same way.
     */
    override var visitCount: Int
        get() = _visitCount
        set(value) {
            _visitCount = value
            visitCountState.value = value
        }

    private val visitCountState = MutableStateFlow(visitCount)

    private var _likedCount: Int by PrefDelegate<Int>(Int::class, prefs, null)

    override var likedCount: Int
        get() = _likedCount
        set(value) {
            _likedCount = value
            likedCountState.value = value
        }

    private val likedCountState = MutableStateFlow(likedCount)

    private var _mutualCount: Int by PrefDelegate<Int>(Int::class, prefs, null)

    override var mutualCount: Int
        get() = _mutualCount
        set(value) {
            _mutualCount = value
            mutualCountState.value = value
        }

    private val mutualCountState = MutableStateFlow(mutualCount)

    private var _balance: Long by PrefDelegate<Long>(Long::class, prefs, null)

    override var balance: Long
        get() = _balance
        set(value) {
            _balance = value
            balanceState.value = value
        }

    private var _unreadMessageCount: Int by PrefDelegate<Int>(Int::class, prefs, null)

    /**
     * Seeded from the stored count, so collectors get the last saved value at once, before any
     * updateUnreadMessageCount call.
     */
    private val unreadMessageCountState = MutableStateFlow(_unreadMessageCount)

    /**
     * Declared after balance's setter but still set up during construction, before any caller can
     * use that setter.
     */
    private val balanceState = MutableStateFlow(balance)

    // Stored as a string, an empty value means no day.
    private var _interactiveDailyRewardDay: String by PrefDelegate<String>(String::class, prefs, null)

    /**
     * Turns the stored text back into a day: "3" becomes 3, and the empty default becomes null.
     */
    private val interactiveDailyRewardDayState = MutableStateFlow(_interactiveDailyRewardDay.toIntOrNull())

    private var adFreeEndTimeMillis: Long by PrefDelegate<Long>(Long::class, prefs, null)

    override var lastServerTimeMillis: Long by PrefDelegate<Long>(Long::class, prefs, null)

    /**
     * Stored as a String even though the name says millis, so the string delegate and its
     * empty-string default apply.
     */
    private var _chestOpenTimeMillis: String by PrefDelegate<String>(String::class, prefs, null)

    private var _chestTimerTypeName: String by PrefDelegate<String>(String::class, prefs, null)

    /**
     * Defaults to true; hidePulseAnimationHot is the only shown code that sets it to false.
     */
    private var _shouldShowPulseAnimationHot: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, true)
    private val shouldShowPulseAnimationHotState = MutableStateFlow(_shouldShowPulseAnimationHot)

    private var _isInteractiveTabOpened: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, false)
    private val isInteractiveTabOpenedState = MutableStateFlow(_isInteractiveTabOpened)

    private var _isSearchTabOpened: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, false)
    private val isSearchTabOpenedState = MutableStateFlow(_isSearchTabOpened)

    private var _isHotTabOpened: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, false)
    private val isHotTabOpenedState = MutableStateFlow(_isHotTabOpened)

    private var _isChatTabOpened: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, false)
    private val isChatTabOpenedState = MutableStateFlow(_isChatTabOpened)

    private var _isShopTabOpened: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, false)
    private val isShopTabOpenedState = MutableStateFlow(_isShopTabOpened)

    private var _isNotificationTabOpened: Boolean by PrefDelegate<Boolean>(Boolean::class, prefs, false)
    private val isNotificationTabOpenedState = MutableStateFlow(_isNotificationTabOpened)

    init {
        // Parsing is skipped when nothing is saved. runCatching swallows any parse failure, which
        // leaves userState null instead of failing construction.
        if (gsonUser.length > 0) {
            runCatching {
                userState.value = gson.fromJson(gsonUser, User::class.java)
            }
        }
    }

    /**
     * The read-only view keeps callers from setting the value; they must go through saveUser or
     * clearCurrentUser.
     */
    override fun observeCurrentUser(): StateFlow<User?> = userState.asStateFlow()

    override fun saveUser(user: User) {
        // Uses User equality, so saving a user equal to the current one neither rewrites the JSON
        // nor emits.
        if (user != userState.value) {
            // Storage is written before the flow, so a collector reacting to the new user finds
            // the same user already saved.
            gsonUser = gson.toJson(user)
            userState.value = user
        }
    }

    override fun clearCurrentUser() {
        // Blanking the JSON makes the next construction skip parsing and start with a null user.
        gsonUser = ""
        userState.value = null
    }

    /**
     * Feeds searchSettingsAsFlow through searchIsOnlineState, which produces new SearchSettings
     * when a user is set.
     */
    override fun updateSearchIsOnline(isOnline: Boolean) {
        // Writes the stored searchIsOnline before updating the flow.
        searchIsOnline = isOnline
        searchIsOnlineState.value = isOnline
    }

    override fun putAgeMin(age: Int) {
        ageMin = age
    }

    override fun putAgeMax(age: Int) {
        ageMax = age
    }

    /**
     * Only the token is cleared; login, profileId, cookies and the saved user stay as they are.
     */
    override fun clearSession() {
        sessionToken = ""
    }

    override val mainSpecialOfferIdAsFlow: StateFlow<String>
        get() = mainSpecialOfferIdState.asStateFlow()

    /**
     * Clears the flag for good in storage, so shouldShowRateScreen stays false after a restart.
     */
    override fun onRateScreenShown() {
        shouldShowRateScreen = false
    }

    override fun onTutorialShown() {
        shouldShowTutorial = false
    }

    override val visitCountAsFlow: StateFlow<Int>
        get() = visitCountState.asStateFlow()

    override val likedCountAsFlow: StateFlow<Int>
        get() = likedCountState.asStateFlow()

    override val mutualCountAsFlow: StateFlow<Int>
        get() = mutualCountState.asStateFlow()

    override val balanceAsFlow: StateFlow<Long>
        get() = balanceState.asStateFlow()

    /**
     * Writes storage, then the flow, so the count survives a restart and the flow's seed stays
     * current.
     */
    override fun updateUnreadMessageCount(count: Int) {
        _unreadMessageCount = count
        unreadMessageCountState.value = count
    }

    override val unreadMessageCountAsFlow: StateFlow<Int>
        get() = unreadMessageCountState.asStateFlow()

    override fun updateInteractiveDailyRewardDay(day: Int?) {
        // A null day is stored as an empty string, which reads back as null through toIntOrNull at
        // the next construction.
        _interactiveDailyRewardDay = day?.toString() ?: ""
        interactiveDailyRewardDayState.value = day
    }

    override val interactiveDailyRewardDayAsFlow: StateFlow<Int?>
        get() = interactiveDailyRewardDayState.asStateFlow()

    override fun hidePulseAnimationHot() {
        _shouldShowPulseAnimationHot = false
        shouldShowPulseAnimationHotState.value = false
    }

    override val shouldShowPulseAnimationHotAsFlow: StateFlow<Boolean>
        get() = shouldShowPulseAnimationHotState.asStateFlow()

    /**
     * Each on...TabOpened method only ever sets true, in storage and then in the flow; none of the
     * shown code sets these flags back to false.
     */
    override fun onInteractiveTabOpened() {
        _isInteractiveTabOpened = true
        isInteractiveTabOpenedState.value = true
    }

    override val isInteractiveTabOpenedAsFlow: StateFlow<Boolean>
        get() = isInteractiveTabOpenedState.asStateFlow()

    override fun onSearchTabOpened() {
        _isSearchTabOpened = true
        isSearchTabOpenedState.value = true
    }

    override val isSearchTabOpenedAsFlow: StateFlow<Boolean>
        get() = isSearchTabOpenedState.asStateFlow()

    override fun onHotTabOpened() {
        _isHotTabOpened = true
        isHotTabOpenedState.value = true
    }

    override val isHotTabOpenedAsFlow: StateFlow<Boolean>
        get() = isHotTabOpenedState.asStateFlow()

    override fun onChatTabOpened() {
        _isChatTabOpened = true
        isChatTabOpenedState.value = true
    }

    override val isChatTabOpenedAsFlow: StateFlow<Boolean>
        get() = isChatTabOpenedState.asStateFlow()

    override fun onShopTabOpened() {
        _isShopTabOpened = true
        isShopTabOpenedState.value = true
    }

    override val isShopTabOpenedAsFlow: StateFlow<Boolean>
        get() = isShopTabOpenedState.asStateFlow()

    override fun onNotificationTabOpened() {
        _isNotificationTabOpened = true
        isNotificationTabOpenedState.value = true
    }

    override val isNotificationTabOpenedAsFlow: StateFlow<Boolean>
        get() = isNotificationTabOpenedState.asStateFlow()

    /**
     * Each offer id gets its own key. For example, id "x" maps to
     * "KEY_SPECIAL_OFFER_EXPIRED_TIME_x", and an id that was never saved reads as 0.
     */
    override fun getSpecialOfferExpiredTime(id: String): Long {
        return prefs.getLong("KEY_SPECIAL_OFFER_EXPIRED_TIME_$id", 0L)
    }

    /**
     * Uses a literal key rather than a delegate because the key depends on id. commit writes
     * before the method returns.
     */
    override fun saveSpecialOfferExpiredTime(time: Long, id: String) {
        val editor = prefs.edit()
        editor.putLong("KEY_SPECIAL_OFFER_EXPIRED_TIME_$id", time)
        editor.commit()
    }

    // -1 marks a missing price.
    override fun getPrice(id: String): Int? {
        // A stored value equal to -1 is treated the same as a missing key: savePrice(-1, id) makes
        // getPrice(id) return null.
        return prefs.getInt("KEY_PRICE_$id", -1).takeIf { it != -1 }
    }

    override fun savePrice(price: Int, id: String) {
        val editor = prefs.edit()
        editor.putInt("KEY_PRICE_$id", price)
        editor.commit()
    }

    /**
     * Reads choose the getter from the declared clazz, but writes choose the putter from the
     * runtime type of the value. A null default falls back to that type's zero value or an empty
     * string or set.
     */
    @Suppress("UNCHECKED_CAST")
    class PrefDelegate<T : Any>(
        private val clazz: KClass<*>,
        private val prefs: SharedPreferences,
        private val defaultValue: T?,
    ) : ReadWriteProperty<Any?, T> {

        // Preference key derived from the property name.
        private fun KProperty<*>.toPrefKey(): String =
                name.asSequence()
                        .joinToString("") { if (it.isUpperCase()) "_$it" else it.toString() }
                        .uppercase(Locale.ROOT)

        /**
         * The key comes from the property name. For example, apiRancorKey becomes "API_RANCOR_KEY"
         * and lastServerTimeMillis becomes "LAST_SERVER_TIME_MILLIS".
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val key = property.toPrefKey()
            return when (clazz) {
                // Only the types listed here are supported; any other clazz throws
                // TypeCastException the first time the property is read.
                Int::class -> prefs.getInt(key, defaultValue as? Int ?: 0) as T
                Long::class -> prefs.getLong(key, defaultValue as? Long ?: 0L) as T
                Float::class -> prefs.getFloat(key, defaultValue as? Float ?: 0f) as T
                Boolean::class -> prefs.getBoolean(key, defaultValue as? Boolean ?: false) as T
                String::class -> prefs.getString(key, defaultValue as? String ?: "") as T
                Set::class -> prefs.getStringSet(key, defaultValue as? Set<String> ?: emptySet()) as T
                // Lists are stored as string sets, so order and duplicates are lost: ["b","a","b"]
                // comes back with just "a" and "b", in whatever order the set gives.
                List::class -> prefs.getStringSet(
                        key,
                        (defaultValue as? List<String>)?.toSet() ?: emptySet()
                )!!.toList() as T
                else -> throw TypeCastException("Not yet implemented for class: $clazz")
            }
        }

        /**
         * A new editor is opened for each write, so setting two properties one after another makes
         * two separate commits.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val key = property.toPrefKey()
            val editor = prefs.edit()
            when (value) {
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is String -> editor.putString(key, value)
                is Set<*> -> editor.putStringSet(key, value.mapNotNull { it as? String }.toSet())
                is List<*> -> editor.putStringSet(key, value.mapNotNull { it as? String }.toSet())
                else -> throw TypeCastException("Not yet implemented for class: $clazz")
            }
            // commit writes on the calling thread, so the value is saved before the setter that
            // called it goes on to update its flow.
            editor.commit()
        }
    }
}
