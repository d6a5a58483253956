package money

import app.component.core.AgreementViewHost
import app.di8.OfferActions
import com.valrovio.chat.to.flirt.data.config.repository.CustomConfigRepositoryImpl
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import specialoffer.SpecialOfferManager

/**
 * What the money feature takes from the app graph; app.di8.ProfileApiProvider2 supplies it.
 */
interface MoneyDependencies : AgreementViewHost {
    val appPreferences: AppPreferences
    val configRepository: CustomConfigRepositoryImpl
    val specialOfferManager: SpecialOfferManager
    val moneyIndicatorPrefs: MoneyIndicatorPrefs
    val offerActions: OfferActions
}
