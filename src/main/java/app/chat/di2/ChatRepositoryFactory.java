/*
 * Builds a new ChatRepositoryImpl on each get() from a ChatApi, a ChatRepository and a
 * TypingStateStore, each taken from its own Provider at call time. Nothing is cached here, so
 * sharing depends on the providers passed in.
 */
package app.chat.di2;

import app.chatdata.ChatApi;
import app.chatdata.ChatRepository;

import chat.data.TypingStateStore;

import com.vellazo.dating.chat.to.meet.chat.repository.internal.data.repository.ChatRepositoryImpl;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Provider<Object> {
  public final Provider<ChatApi> dataSourceProvider;

  public final Provider<ChatRepository> serviceProvider;

  public final Provider<TypingStateStore> databaseProvider;

  public ChatRepositoryFactory(Provider<ChatApi> dataSourceProvider, Provider<ChatRepository> serviceProvider, Provider<TypingStateStore> databaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    // The providers are read in constructor order, and each get() may itself create new instances.
    ChatApi chatApi = dataSourceProvider.get();
    ChatRepository chatRepository = serviceProvider.get();
    TypingStateStore typingStateStore = databaseProvider.get();
    return new ChatRepositoryImpl(chatApi, chatRepository, typingStateStore);
  }
}
