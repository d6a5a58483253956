package app.network

import app.chat.di2.ChatRepositoryFactory
import app.chat.di2.ChatServiceFactory
import app.chatdata.ChatApi
import app.chatdata.ChatRepository
import app.core.TraceUtils
import chat.data.ChatDataSource
import chat.data.TypingStateStore
import com.vellazo.dating.chat.to.meet.chat.repository.internal.data.datasource.ChatLocalDataSourceImpl
import com.vellazo.dating.chat.to.meet.chat.repository.internal.data.datasource.ChatRemoteDataSourceImpl
import inject.Providers
import javax.inject.Provider
import messaging.MessagesApi

/**
 * The chat data component ServiceLocator.apiProvider builds from the network component, written
 * by hand in the style of the generated components: the remote source calls MessagesApi through
 * the dependencies' Retrofit, the local source keeps chats in memory, and the chat repository
 * joins both. Every binding is scoped to the component.
 */
class ChatDataComponent(dependencies: NetworkComponent) : AppComponent, network.NetworkComponent {

    private val chatApiProvider: Provider<ChatApi> = Providers.memoize(Provider {
        val api = dependencies.retrofit.create(MessagesApi::class.java)
        TraceUtils.checkNotNullProvided(api)
        ChatRemoteDataSourceImpl(api)
    })

    private val chatRepositoryProvider: Provider<ChatRepository> =
        Providers.memoize(Provider { ChatLocalDataSourceImpl() })

    @Suppress("UNCHECKED_CAST")
    private val typingStateStoreProvider: Provider<TypingStateStore> =
        Providers.memoize(ChatServiceFactory.InstanceHolder.instance as Provider<TypingStateStore>)

    @Suppress("UNCHECKED_CAST")
    private val chatDataSourceProvider: Provider<ChatDataSource> = Providers.memoize(
        ChatRepositoryFactory(chatApiProvider, chatRepositoryProvider, typingStateStoreProvider) as Provider<ChatDataSource>,
    )

    override val userDetails: TypingStateStore
        get() = typingStateStoreProvider.get()

    override val settings: ChatDataSource
        get() = chatDataSourceProvider.get()
}
