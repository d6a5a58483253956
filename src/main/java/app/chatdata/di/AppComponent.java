package app.chatdata.di;

import app.chatdata.ChatApi;
import app.chatdata.ChatRepository;
import app.network.NetworkComponent;
import chat.data.ChatDataSource;
import chat.data.TypingStateStore;
import sr.b_2;

/**
 * Provider fields are public and assigned from outside. A getter called before its field is set
 * throws NullPointerException.
 */
public final class AppComponent implements app.network.AppComponent {
  public b_2<ChatApi> dependencyProvider;
  public b_2<ChatRepository> sourceProvider;
  public b_2<TypingStateStore> repositoryProvider;
  public b_2<ChatDataSource> sessionProvider;

  @Override
  public TypingStateStore getUserDetails() {
    return repositoryProvider.get();
  }

  @Override
  public ChatDataSource getSettings() {
    return sessionProvider.get();
  }

  /**
   * Asks the network component for the ChatApi on every get().
   */
  public static final class ServiceFactory implements b_2 {
    public final NetworkComponent component;

    public ServiceFactory(NetworkComponent component) {
      this.component = component;
    }

    @Override
    public Object get() {
      return component.getChatApi();
    }
  }
}
