/*
 * Implements ChatComponentContract over a ChatParentComponent. chatDataSource returns the
 * SyncSource held in a Providers.doubleCheck wrapper around a ChatModule. createChatLocalSource
 * and createChatRemoteSource build a new source on every call over the parent's AdLocalDataHolder.
 * The two nested Providers pass the parent's AdLocalDataHolder and TimeProvider into that
 * ChatModule.
 */
package app.di4;

import app.analytics.ChatModule;
import app.ads.AdLocalDataHolder;
import app.chat.source.ChatLocalSource;
import app.chat.source.ChatRemoteSource;
import app.core.TraceUtils;
import app.di8.TimeProvider;
import javax.inject.Provider;
import inject.Providers;
import app.sync2.SyncSource;

public final class ChatComponent
    implements ChatComponentContract {

  /**
   * Holds a SyncSource Provider, assigned once in the constructor.
   */
  public final Provider<SyncSource> chatSettingsProvider;

  public final ChatParentComponent parent;

  public ChatComponent(ChatParentComponent chatParentComponent) {
    this.parent = chatParentComponent;
    // The factories only keep the parent; they fetch and check their values each time their get is
    // called.
    ChatSettingsFactory settingsFactory = new ChatSettingsFactory(chatParentComponent);
    ChatApiFactory apiFactory = new ChatApiFactory(chatParentComponent);
    // The source is created once and then shared.
    this.chatSettingsProvider = Providers.doubleCheck(new ChatModule(settingsFactory, apiFactory, 1));
  }

  @Override
  public final SyncSource chatDataSource() {
    return this.chatSettingsProvider.get();
  }

  @Override
  public final ChatLocalSource createChatLocalSource() {
    // Fetches and checks the holder on every call, so each ChatLocalSource is new, while the
    // holder comes from the parent.
    AdLocalDataHolder dataHolder = this.parent.adLocalDataHolder();
    TraceUtils.checkNotNullComponent(dataHolder);
    return new ChatLocalSource(dataHolder);
  }

  @Override
  public final ChatRemoteSource createChatRemoteSource() {
    // Same path as createChatLocalSource, but it produces a ChatRemoteSource.
    AdLocalDataHolder dataHolder = this.parent.adLocalDataHolder();
    TraceUtils.checkNotNullComponent(dataHolder);
    return new ChatRemoteSource(dataHolder);
  }

  /**
   * Returns the parent's TimeProvider after TraceUtils.checkNotNullComponent, with no caching.
   */
  public static final class ChatApiFactory implements Provider<TimeProvider> {
    public final ChatParentComponent parent;

    public ChatApiFactory(ChatParentComponent parent) {
      this.parent = parent;
    }

    @Override
    public final TimeProvider get() {
      TimeProvider timeProvider = this.parent.timeProvider();
      TraceUtils.checkNotNullComponent(timeProvider);
      return timeProvider;
    }
  }

  public static final class ChatSettingsFactory implements Provider<AdLocalDataHolder> {
    public final ChatParentComponent parent;

    public ChatSettingsFactory(ChatParentComponent parent) {
      this.parent = parent;
    }

    @Override
    public final AdLocalDataHolder get() {
      AdLocalDataHolder dataHolder = this.parent.adLocalDataHolder();
      TraceUtils.checkNotNullComponent(dataHolder);
      return dataHolder;
    }
  }
}
