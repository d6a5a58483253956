/*
 * Turns the stream of saved search settings into a paging stream of hot profiles. For each
 * settings value, which may be null, emitUsers does the emitting and is given that value, this use
 * case and the params.
 */
package profile.usecase

import androidx.paging.PagingData
import app.hot.Hot
import app.navigation2.SearchRepository
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import com.vellazo.dating.chat.to.meet.hot.domain.usecase.emitUsers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Pages the hot profiles for the saved search settings; new settings drop the running pager and
 * start another.
 */
class HotProfilesPagingUseCase(
    val hotRepository: SearchRepository,
    private val settingStore: AppPreferences,
) {

    /**
     * Carries nothing; it is only passed through to emitUsers.
     */
    class Params

    /**
     * The generic type is erased at runtime, so this cast checks nothing; emitUsers must emit only
     * PagingData<Hot> values.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    fun execute(params: Params): Flow<PagingData<Hot>> =
        settingStore.searchSettingsAsFlow
            .transformLatest<SearchSettings?, Any?> { emitUsers(it, this@HotProfilesPagingUseCase, params) }
            as Flow<PagingData<Hot>>
}
