package app.search4

import com.vellazo.dating.chat.to.meet.eventmanager.internal.domain.usecase.VisitUseCase
import com.vellazo.dating.chat.to.meet.eventmanager.internal.manager.VisitManagerImpl

/**
 * The component ChatComponents.factory builds: the search history (visited profiles) is read from
 * the current user's frontend data and written through the dependencies' FrontendDataUpdater.
 * Unscoped, so every call builds a new manager.
 */
class DefaultChatComponent(private val dependencies: ChatDependencies) : SearchComponent {
    override fun getSearchHistoryStore(): SearchHistoryStore =
        VisitManagerImpl(
            dependencies.getCommonComponent(),
            VisitUseCase(dependencies.getSearchRepository(), dependencies.getCommonComponent()),
        )
}
