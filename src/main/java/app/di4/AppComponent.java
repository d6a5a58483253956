/*
 * Implements ContractComponent by exposing three ad objects, a rewarded manager, an interstitial
 * manager and a reaction mediator, each obtained through a Provider. create fills those Providers
 * with lambdas that build the Impl classes from parent dependencies. Small nested Provider classes
 * fetch those dependencies from a ParentComponentContract and pass each through
 * TraceUtils.checkNotNullComponent. The mediator's lambda reads the interstitial Provider, so the
 * mediator is built over whatever that Provider returns.
 */
package app.di4;

import admanager.AdInterstitialManager;
import ads.AdReactionMediator;
import admanager.AdRewardedManager;
import app.chat.source.ChatLocalSource;
import app.chat.source.ChatRemoteSource;
import app.core.TraceUtils;
import app.logging.ErrorReporter;
import attribution.ParentComponent;
import javax.inject.Provider;
import app.state3.StateHolder;
import app.sync2.SyncSource;
import com.valrovio.chat.to.flirt.ad.manager.interstitial.AdInterstitialManagerImpl;
import com.valrovio.chat.to.flirt.ad.manager.reward.AdRewardedManagerImpl;
import com.valrovio.chat.to.flirt.ad.mediator.AdReactionMediatorImpl;
import contracts.ContractComponent;
import inject.Providers;

public final class AppComponent
    implements ContractComponent {

  /**
   * Supplies the AdInterstitialManager returned by getAdInterstitialManager and read by the
   * mediator's lambda in create.
   */
  public Provider<AdInterstitialManager> chatSettingsProvider;
  /**
   * Supplies the AdReactionMediator returned by getAdReactionMediator.
   */
  public Provider<AdReactionMediator> chatRepositoryProvider;
  /**
   * Supplies the AdRewardedManager returned by analyticsConfig.
   */
  public Provider<AdRewardedManager> chatLocalProvider;

  /**
   * Fetches the ErrorReporter from the parent on each get; both analytics objects built in create
   * take it as their first argument.
   */
  public ChatDataProvider component;

  /**
   * Fetches the parent's ParentComponent on each get; it is passed as the second argument to both
   * analytics objects.
   */
  public ParentComponentProvider parentComponent;

  /**
   * Returns the rewarded manager, not an analytics object; each call goes through
   * chatLocalProvider.get().
   */
  @Override
  public final AdRewardedManager analyticsConfig() {
    return this.chatLocalProvider.get();
  }

  @Override
  public final AdInterstitialManager getAdInterstitialManager() {
    return this.chatSettingsProvider.get();
  }

  @Override
  public final AdReactionMediator getAdReactionMediator() {
    return this.chatRepositoryProvider.get();
  }

  /**
   * Builds the component over its parent, as the generated builder would: one rewarded manager,
   * one interstitial manager and one reaction mediator (over that interstitial manager) per
   * component, each made on first use.
   */
  public static AppComponent create(ParentComponentContract parent) {
    AppComponent component = new AppComponent();
    component.component = new ChatDataProvider(parent);
    component.parentComponent = new ParentComponentProvider(parent);
    // Kept as a local captured by the interstitial lambda rather than as a field.
    SyncSourceProvider syncSource = new SyncSourceProvider(parent);
    // The lambdas read component.component and component.parentComponent when they run, not when
    // they are created. Those fields are therefore assigned above first and must remain set;
    // replacing them later would change what any later build receives.
    component.chatLocalProvider = Providers.memoize(() -> new AdRewardedManagerImpl(
        new app.analytics2.AnalyticsProvider(component.component.get(), component.parentComponent.get())));
    component.chatSettingsProvider = Providers.memoize(() -> new AdInterstitialManagerImpl(
        syncSource.get(), new app.analytics.AnalyticsComponents(component.component.get(), component.parentComponent.get())));
    // These three Providers, like syncSource, exist only as captured locals, and each get asks the
    // parent again.
    StateHolderProvider stateHolder = new StateHolderProvider(parent);
    ChatLocalSourceProvider localSource = new ChatLocalSourceProvider(parent);
    ChatRemoteSourceProvider remoteSource = new ChatRemoteSourceProvider(parent);
    // Resolves component.chatSettingsProvider at run time; that field is assigned before create
    // returns, so any get made after create sees it.
    component.chatRepositoryProvider = Providers.memoize(() -> new AdReactionMediatorImpl(
        stateHolder.get(), component.chatSettingsProvider.get(), localSource.get(), remoteSource.get()));
    return component;
  }

  /**
   * Every nested Provider follows one pattern: it keeps the ParentComponentContract, calls one
   * accessor on each get without caching, checks the result with TraceUtils.checkNotNullComponent
   * and returns it.
   */
  public static final class SyncSourceProvider implements Provider<SyncSource> {
    public final ParentComponentContract parentComponent;

    public SyncSourceProvider(ParentComponentContract parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public final SyncSource get() {
      SyncSource syncSource = this.parentComponent.syncSource();
      TraceUtils.checkNotNullComponent(syncSource);
      return syncSource;
    }
  }

  /**
   * Returns the parent's ErrorReporter, which create feeds to both analytics objects.
   */
  public static final class ChatDataProvider implements Provider<ErrorReporter> {
    public final ParentComponentContract parentComponent;

    public ChatDataProvider(ParentComponentContract parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public final ErrorReporter get() {
      ErrorReporter errorReporter = this.parentComponent.errorReporter();
      TraceUtils.checkNotNullComponent(errorReporter);
      return errorReporter;
    }
  }

  public static final class ParentComponentProvider implements Provider<ParentComponent> {
    public final ParentComponentContract parentComponent;

    public ParentComponentProvider(ParentComponentContract parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public final ParentComponent get() {
      ParentComponent component = this.parentComponent.parentComponent();
      TraceUtils.checkNotNullComponent(component);
      return component;
    }
  }

  public static final class StateHolderProvider implements Provider<StateHolder> {
    public final ParentComponentContract parentComponent;

    public StateHolderProvider(ParentComponentContract parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public final StateHolder get() {
      StateHolder stateHolder = this.parentComponent.stateHolder();
      TraceUtils.checkNotNullComponent(stateHolder);
      return stateHolder;
    }
  }

  public static final class ChatLocalSourceProvider implements Provider<ChatLocalSource> {
    public final ParentComponentContract parentComponent;

    public ChatLocalSourceProvider(ParentComponentContract parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public final ChatLocalSource get() {
      ChatLocalSource localSource = this.parentComponent.chatLocalSource();
      TraceUtils.checkNotNullComponent(localSource);
      return localSource;
    }
  }

  public static final class ChatRemoteSourceProvider implements Provider<ChatRemoteSource> {
    public final ParentComponentContract parentComponent;

    public ChatRemoteSourceProvider(ParentComponentContract parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public final ChatRemoteSource get() {
      ChatRemoteSource remoteSource = this.parentComponent.chatRemoteSource();
      TraceUtils.checkNotNullComponent(remoteSource);
      return remoteSource;
    }
  }
}
