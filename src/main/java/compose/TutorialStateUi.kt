/*
 * Immutable UI state for one tutorial or onboarding screen: the layout type, text resources, Skip
 * visibility and coordinates whose presence enables the canvas layer. The defaults describe an
 * onboarding screen with no texts.
 */
package compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.vellazo.dating.chat.to.meet.onboarding.presentation.ui.tutorial.ScreenType
import app.tutorial2.TutorialCoordinate
import ui.message.StringResWrapper

@Immutable
data class TutorialStateUi(
    val screenType: ScreenType = ScreenType.ONBOARDING,
    val title: StringResWrapper? = null,
    @StringRes
    val descriptionResId: Int = 0,
    @StringRes
    val nextButtonTitleResId: Int = 0,
    val isSkipButtonVisible: Boolean = false,
    val coordinates: TutorialCoordinate? = null,
    val step: Int = 0,
)
