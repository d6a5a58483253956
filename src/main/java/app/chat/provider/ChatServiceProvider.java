/*
 * Builds a new SendMessageUseCase on each get() call from four injected providers, casting each
 * provider's value to the constructor parameter in its position. The field names do not match the
 * values read from them. repositoryProvider yields the ChatDataSource, settingsProvider the
 * AdReactionMediator, sessionProvider the CompositeTraceFilter and commonProvider the
 * AppPreferences.
 */
package app.chat.provider;

import ads.AdReactionMediator;
import app.chat.di.ChatComponent;
import app.core.CompositeTraceFilter;
import chat.data.ChatDataSource;
import com.vellazo.dating.chat.to.meet.chat.domain.SendMessageUseCase;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import javax.inject.Provider;

public final class ChatServiceProvider implements Provider {
  public final ChatComponent.ChatDataSourceProvider repositoryProvider;

  public final ChatComponent.AnalyticsProvider settingsProvider;

  public final ChatComponent.PreferencesProvider sessionProvider;

  public final ChatComponent.CommonComponentProvider commonProvider;

  public ChatServiceProvider(
      ChatComponent.ChatDataSourceProvider repositoryProvider,
      ChatComponent.AnalyticsProvider settingsProvider,
      ChatComponent.PreferencesProvider sessionProvider,
      ChatComponent.CommonComponentProvider commonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public Object get() {
    // A provider that returns the wrong type fails with ClassCastException here, on the first
    // get(), not when this provider is constructed.
    return new SendMessageUseCase((ChatDataSource) repositoryProvider.get(), (AdReactionMediator) settingsProvider.get(), (CompositeTraceFilter) sessionProvider.get(), (AppPreferences) commonProvider.get());
  }
}
