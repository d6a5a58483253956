package app.di12

import api.ApiProvider
import api.ApiRegistry
import api.ApiRequest
import app.component5.ChatComponentHolder
import reactions.ReactionRepository

/**
 * The complaint dependencies App hands to ServiceLocator.registry: the chat component's reaction
 * store (the blocked list) and the complaint repository ApiRegistry's component holds (it sends
 * reports through FeedbackReportService), read on each call.
 */
internal class ComplaintAppDependencies : AppComponent {
    override fun getRepository(): ReactionRepository = ChatComponentHolder.get().getStore()

    override fun getPreferences(): ApiRequest = (ApiRegistry.apiProvider.get() as ApiProvider).call
}
