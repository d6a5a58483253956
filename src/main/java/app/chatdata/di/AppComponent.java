/*
 * Exposes chat data dependencies through public provider fields, and each getter simply delegates
 * to its provider. The fields have no initializers, so they must be assigned before either getter
 * runs. ServiceFactory adapts a NetworkComponent to Provider by handing back its ChatApi.
 */
package app.chatdata.di;

import app.chatdata.ChatApi;
import app.chatdata.ChatRepository;
import app.network.NetworkComponent;
import chat.data.ChatDataSource;
import chat.data.TypingStateStore;
import javax.inject.Provider;

public final class AppComponent implements app.network.AppComponent {
  public Provider<ChatApi> dependencyProvider;
  public Provider<ChatRepository> sourceProvider;
  public Provider<TypingStateStore> repositoryProvider;
  public Provider<ChatDataSource> sessionProvider;

  @Override
  public TypingStateStore getUserDetails() {
    // getUserDetails returns the TypingStateStore held by repositoryProvider.
    return repositoryProvider.get();
  }

  @Override
  public ChatDataSource getSettings() {
    return sessionProvider.get();
  }

  public static final class ServiceFactory implements Provider {
    public final NetworkComponent component;

    public ServiceFactory(NetworkComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      // The component is asked on each get(), so whether instances are shared depends on
      // NetworkComponent.
      return component.getChatApi();
    }
  }
}
