/*
 * Supplies one of two objects depending on kind, building it from three other providers on each
 * get() call. Kind 0 combines tray ad preferences, an interstitial manager and a reaction mediator
 * into a TrayAdManagerImpl. Any other kind builds a VerifyEmailUseCase from a login session, a
 * state store and a user editor. Every get() returns a newly constructed object, while the inner
 * providers decide whether its parts are shared.
 */
package app.provider;

import admanager.AdInterstitialManager;
import ads.AdReactionMediator;

import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.TrayAdPreferences;
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager.TrayAdManagerImpl;
import com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase.VerifyEmailUseCase;

import confirmemail.ConfirmEmailComponent;

import inject.InstanceProvider;

import app.profile4.UserEditor;

import app.session3.LoginSession;
import app.session3.StateStore;

import app.di8.ImageUriProvider;

public final class ComponentProvider implements InstanceProvider<Object> {
  public final int kind;
  public final InstanceProvider firstProvider;
  public final InstanceProvider secondProvider;
  public final InstanceProvider thirdProvider;

  public ComponentProvider(InstanceProvider firstProvider, InstanceProvider secondProvider,
      InstanceProvider thirdProvider, int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * For a first provider that is a plain javax provider (ComponentFactory kind 0 passes the
   * memoized tray ad preferences).
   */
  public ComponentProvider(javax.inject.Provider firstProvider, InstanceProvider secondProvider,
      InstanceProvider thirdProvider, int kind) {
    // Wraps the javax provider in an InstanceProvider lambda. That suits kind 0, which only casts
    // get() results; the default branch casts the providers themselves.
    this((InstanceProvider) firstProvider::get, secondProvider, thirdProvider, kind);
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          TrayAdPreferences preferences = (TrayAdPreferences) firstProvider.get();
          AdInterstitialManager interstitialManager = (AdInterstitialManager) secondProvider.get();
          AdReactionMediator reactionMediator = (AdReactionMediator) thirdProvider.get();
          return new TrayAdManagerImpl(preferences, interstitialManager, reactionMediator);
        }
      default:
        {
          // Here the providers, not only their results, are cast to ConfirmEmailComponent types,
          // so the default kind needs providers of exactly those types in the first, second and
          // third positions.
          LoginSession loginSession =
              (LoginSession) ((ConfirmEmailComponent.LoginSessionProvider) firstProvider).get();
          StateStore imageUriProvider =
              (StateStore) ((ConfirmEmailComponent.ImageUriSource) secondProvider).get();
          UserEditor userEditor =
              (UserEditor) ((ConfirmEmailComponent.UserEditorProvider) thirdProvider).get();
          return new VerifyEmailUseCase(loginSession, imageUriProvider, userEditor);
        }
    }
  }
}
