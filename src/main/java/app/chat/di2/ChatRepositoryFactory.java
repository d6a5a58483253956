package app.chat.di2;

import app.chatdata.ChatApi;
import app.chatdata.ChatRepository;

import chat.data.TypingStateStore;

import com.vellazo.dating.chat.to.meet.chat.repository.internal.data.repository.ChatRepositoryImpl;

import sr.b_2;

/**
 * Builds a new ChatRepositoryImpl on every get() call and never caches one.
 */
public final class ChatRepositoryFactory implements b_2<Object> {
  public final b_2<ChatApi> dataSourceProvider;

  public final b_2<ChatRepository> serviceProvider;

  public final b_2<TypingStateStore> databaseProvider;

  public ChatRepositoryFactory(b_2<ChatApi> dataSourceProvider, b_2<ChatRepository> serviceProvider, b_2<TypingStateStore> databaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    // Each dependency comes from its own source, fetched fresh per call, then passed in this
    // order.
    ChatApi chatApi = dataSourceProvider.get();
    ChatRepository chatRepository = serviceProvider.get();
    TypingStateStore typingStateStore = databaseProvider.get();
    return new ChatRepositoryImpl(chatApi, chatRepository, typingStateStore);
  }
}
