package mainscreen

import app.core2.ActionRunner
import app.core2.SessionCookieStore
import com.vellazo.dating.chat.to.meet.domain.usecase.AutoLoginUseCase
import com.vellazo.dating.chat.to.meet.presentation.ui.main.delegate.SplashManagerImpl
import components.StartUpAdManager
import javax.inject.Provider

/**
 * Builds the splash (SplashManagerImpl) from the app graph's providers (AppComponent2, for
 * MainViewModel), a new one on each get().
 */
internal class MainScreenFactory(
    private val autoLoginUseCase: Provider<AutoLoginUseCase>,
    private val startUpAdManager: Provider<StartUpAdManager>,
    private val initialManager: Provider<ActionRunner>,
    private val sessionManager: Provider<SessionCookieStore>,
) : Provider<MainActivityBadgeController> {

    override fun get(): MainActivityBadgeController = SplashManagerImpl(
        autoLoginUseCase.get(),
        startUpAdManager.get(),
        initialManager.get(),
        sessionManager.get(),
    )
}
