package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.specialoffer.di.SpecialOfferComponent
import com.vellazo.dating.chat.to.meet.App

/**
 * Hands the special-offer screens the app's special-offer component, which injects them.
 */
class CoreViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Read once, when the view model is created; the app builds the component on first use.
     */
    val store: SpecialOfferComponent = getApplication<App>().featureFlags
}
