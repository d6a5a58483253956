package com.vellazo.dating.chat.to.meet.common

import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's settings (SettingStoreImp keeps them in the setting_store SharedPreferences). Each
 * *AsFlow member is a StateFlow, so a collector gets the current value at once, and value can be
 * read without suspending.
 */
interface AppPreferences {

    fun observeCurrentUser(): StateFlow<User?>
    fun saveUser(user: User)
    fun clearCurrentUser()

    /**
     * Unlike the others this is a plain Flow with no value property, so callers must collect it to
     * read the settings; it emits null while there is no user.
     */
    val searchSettingsAsFlow: Flow<SearchSettings?>
    fun updateSearchIsOnline(isOnline: Boolean)

    /** Bounds of the age range the filter offers. */
    fun putAgeMin(age: Int)
    fun putAgeMax(age: Int)

    var cookies: Set<String>
    var language: String
    /** The locale code sent to the API, e.g. "en_US". */
    var apiRancorKey: String
    var sessionToken: String
    var profileId: Int
    var gender: Int
    var reputationLevel: Int
    fun clearSession()

    var moneyReactionCounter: Int
    var login: String
    var mainDailyRewardLaunchTimeMillis: Long
    var shouldShowSendMessageDialog: Boolean
    val shouldShowRateScreen: Boolean
    fun onRateScreenShown()
    var tutorialCounter: Int
    var launchCounter: Long

    var mainSpecialOfferId: String
    val mainSpecialOfferIdAsFlow: StateFlow<String>
    var specialOfferStartUpScreenTypeId: String
    var specialOfferLongWayScreenTypeId: String

    var shouldShowPasswordInfo: Boolean
    val shouldShowTutorial: Boolean
    fun onTutorialShown()

    var visitCount: Int
    val visitCountAsFlow: StateFlow<Int>
    var likedCount: Int
    val likedCountAsFlow: StateFlow<Int>
    var mutualCount: Int
    val mutualCountAsFlow: StateFlow<Int>

    var balance: Long
    val balanceAsFlow: StateFlow<Long>

    fun updateUnreadMessageCount(count: Int)
    val unreadMessageCountAsFlow: StateFlow<Int>

    fun updateInteractiveDailyRewardDay(day: Int?)
    val interactiveDailyRewardDayAsFlow: StateFlow<Int?>

    var lastServerTimeMillis: Long

    fun hidePulseAnimationHot()
    val shouldShowPulseAnimationHotAsFlow: StateFlow<Boolean>

    fun onInteractiveTabOpened()
    val isInteractiveTabOpenedAsFlow: StateFlow<Boolean>
    fun onSearchTabOpened()
    val isSearchTabOpenedAsFlow: StateFlow<Boolean>
    fun onHotTabOpened()
    val isHotTabOpenedAsFlow: StateFlow<Boolean>
    fun onChatTabOpened()
    val isChatTabOpenedAsFlow: StateFlow<Boolean>
    fun onShopTabOpened()
    val isShopTabOpenedAsFlow: StateFlow<Boolean>
    fun onNotificationTabOpened()
    val isNotificationTabOpenedAsFlow: StateFlow<Boolean>

    /**
     * One expiry time is kept for each special offer id; 0 when none was saved.
     */
    fun getSpecialOfferExpiredTime(id: String): Long
    fun saveSpecialOfferExpiredTime(time: Long, id: String)

    /** Price kept per id; null when none was saved. */
    fun getPrice(id: String): Int?
    fun savePrice(price: Int, id: String)
}
