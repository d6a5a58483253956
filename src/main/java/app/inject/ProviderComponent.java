/*
 * Supplies chat-scope objects through javax.inject providers: the component returns whatever its
 * provider field yields, and two nested raw providers each read one value from the ChatEnvironment
 * given to their constructor.
 */
package app.inject;

import zaldaza.ChatEnvironment;
import zaldaza.ChatScope;
import zaldaza.ProfileRepository;
import app.core.TraceUtils;

public final class ProviderComponent implements ChatScope {
  public javax.inject.Provider<ProfileRepository> provider;
  public NonNullProvider nonNullProvider;

  @Override
  public ProfileRepository getProfileRepository() {
    // provider is a public, non-final field that nothing in this class assigns, so it must be set
    // before this call or a NullPointerException follows; every call asks the provider again
    // rather than caching.
    return provider.get();
  }

  public static final class NonNullProvider implements javax.inject.Provider {
    public final ChatEnvironment chatDependencies;

    public NonNullProvider(ChatEnvironment chatDependencies) {
      this.chatDependencies = chatDependencies;
    }

    @Override
    public Object get() {
      // Dispatchers pass through TraceUtils.checkNotNullComponent, while DelegateProvider below
      // returns preferences without that call.
      return TraceUtils.checkNotNullComponent(chatDependencies.getDispatchers());
    }
  }

  public static final class DelegateProvider implements javax.inject.Provider {
    public final ChatEnvironment chatDependencies;

    public DelegateProvider(ChatEnvironment chatDependencies) {
      this.chatDependencies = chatDependencies;
    }

    @Override
    public Object get() {
      return chatDependencies.getPreferences();
    }
  }
}
