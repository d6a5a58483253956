/*
 * Turns an AppComponent into a ChatComponent whose only wired object is the shortcut mediator.
 * Factory.create builds ComponentImpl, then wraps a ShortcutMediatorProvider in Providers.memoize
 * and stores it in the component's provider field. That provider is given ten ComponentImpl
 * providers, each over the same AppComponent. On get it casts their values to
 * ShortcutMediatorImpl's parameter types in order.
 */
package app.chat.component;

import android.content.Context;

import app.core2.SessionCookieStore;
import app.deeplink5.ChatDeepLink;
import app.deeplink5.SpecialOfferPage;
import app.locale.LocaleManager;
import app.profile4.ProfileTextProvider;
import chat.data.ChatDataSource;
import com.vellazo.dating.chat.to.meet.shortcut.domain.ShortcutMediatorImpl;

import dagger.internal.Preconditions;
import inject.Providers;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import shortcut.ShortcutMediator;
import specialoffer.OfferScreenController;

/**
 * Builds the chat component (ComponentImpl) from its AppComponent: one shortcut mediator per
 * component, fed by ComponentImpl's providers, each of which forwards one AppComponent getter.
 */
public final class DaggerChatComponent {
    private DaggerChatComponent() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        public ChatComponent create(AppComponent component) {
            // A null AppComponent fails here, before ComponentImpl is created.
            Preconditions.checkNotNull(component);
            ComponentImpl chatComponent = new ComponentImpl();
            // The ten providers are positional: the third, ValueProvider, feeds
            // imageManagerProvider, whose value is cast to ProfileTextProvider, and so on down the
            // list. Because all are typed Provider<Object>, a swapped pair still compiles and
            // fails only with a ClassCastException when the mediator is first built.
            chatComponent.provider = Providers.memoize(new ShortcutMediatorProvider(
                    new ComponentImpl.ContextProvider(component),
                    new ComponentImpl.ConfigProvider(component),
                    new ComponentImpl.ValueProvider(component),
                    new ComponentImpl.CoroutineScopeProvider(component),
                    new ComponentImpl.JobProvider(component),
                    new ComponentImpl.ServiceProvider(component),
                    new ComponentImpl.PreferencesProvider(component),
                    new ComponentImpl.NetworkProvider(component),
                    new ComponentImpl.RepositoryProvider(component),
                    new ComponentImpl.StateProvider(component)));
            // The component is returned with its provider field already set, so it is usable as
            // soon as create returns.
            return chatComponent;
        }
    }

    /**
     * The providers come in ShortcutMediatorImpl's parameter order.
     */
    private static final class ShortcutMediatorProvider implements Provider<ShortcutMediator> {
        /**
         * Each field holds an untyped provider whose value get casts to the parameter type at the
         * same position, whatever the field's name suggests.
         */
        private final Provider<Object> contextProvider;
        private final Provider<Object> chatDataSourceProvider;
        private final Provider<Object> imageManagerProvider;
        private final Provider<Object> scopeProvider;
        private final Provider<Object> sessionManagerProvider;
        private final Provider<Object> chatDeepLinkProvider;
        private final Provider<Object> intentProvider;
        private final Provider<Object> offerControllerProvider;
        private final Provider<Object> offerPageProvider;
        private final Provider<Object> languageManagerProvider;

        /**
         * Only stores the providers; nothing is read from them until get.
         */
        ShortcutMediatorProvider(Provider<Object> contextProvider, Provider<Object> chatDataSourceProvider,
                Provider<Object> imageManagerProvider, Provider<Object> scopeProvider,
                Provider<Object> sessionManagerProvider, Provider<Object> chatDeepLinkProvider,
                Provider<Object> intentProvider, Provider<Object> offerControllerProvider,
                Provider<Object> offerPageProvider, Provider<Object> languageManagerProvider) {
            this.contextProvider = contextProvider;
            this.chatDataSourceProvider = chatDataSourceProvider;
            this.imageManagerProvider = imageManagerProvider;
            this.scopeProvider = scopeProvider;
            this.sessionManagerProvider = sessionManagerProvider;
            this.chatDeepLinkProvider = chatDeepLinkProvider;
            this.intentProvider = intentProvider;
            this.offerControllerProvider = offerControllerProvider;
            this.offerPageProvider = offerPageProvider;
            this.languageManagerProvider = languageManagerProvider;
        }

        @Override
        public ShortcutMediator get() {
            // Builds a new ShortcutMediatorImpl on every call and reads all ten providers again;
            // any reuse comes from the Providers.memoize wrapper in create, not from here.
            return new ShortcutMediatorImpl(
                    (Context) contextProvider.get(),
                    (ChatDataSource) chatDataSourceProvider.get(),
                    (ProfileTextProvider) imageManagerProvider.get(),
                    (CoroutineScope) scopeProvider.get(),
                    (SessionCookieStore) sessionManagerProvider.get(),
                    (ChatDeepLink) chatDeepLinkProvider.get(),
                    (IntentFactory) intentProvider.get(),
                    (OfferScreenController) offerControllerProvider.get(),
                    (SpecialOfferPage) offerPageProvider.get(),
                    (LocaleManager) languageManagerProvider.get());
        }
    }
}
