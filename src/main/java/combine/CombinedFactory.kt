package combine

import app.fendelia.api.FendeLiaApi
import app.profile5.ProfileInfoHolder
import app.usecase.MoneyRefreshUseCase
import com.vellazo.dating.chat.to.meet.blockmanager.internal.manager.BlockPhotoProfileManagerImpl
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.hot.repository.api.HotRepositoryServiceImp
import javax.inject.Provider

/**
 * Builds the object [kind] selects from the values of two providers; each get() builds anew.
 */
class CombinedFactory(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any = when (kind) {
        0 -> BlockPhotoProfileManagerImpl(first.get() as MoneyRefreshUseCase, second.get() as AppPreferences)
        // 4: the hot users remote gateway over the fendeLia API and the profile converter.
        else -> HotRepositoryServiceImp(first.get() as FendeLiaApi, second.get() as ProfileInfoHolder)
    }
}
