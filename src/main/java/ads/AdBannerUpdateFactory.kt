/*
 * Declares a factory that builds an AdBannerUpdateImpl bound to whatever coroutine scope the
 * caller passes in.
 */
package ads

import kotlinx.coroutines.CoroutineScope
import com.vellazo.dating.chat.to.meet.presentation.ui.main.adbanner.AdBannerUpdateImpl

/**
 * Обновление данных для рекламы
 */
interface AdBannerUpdateFactory {

    fun create(
        scope: CoroutineScope
    ): AdBannerUpdateImpl

}
