package app.di2.impl;

import java.util.LinkedHashSet;
import java.util.Set;

import app.core.TraceUtils;
import app.deeplink3.DeepLinkParser;
import app.deeplink4.DeepLinkHolder;
import app.deeplink5.ChatDeepLink;
import app.deeplink5.DeepLinkHandler;
import app.deeplink5.EmptyDeepLink;
import app.deeplink5.HomeDeepLink;
import app.deeplink5.LikedDeepLink;
import app.deeplink5.LikedPage;
import app.deeplink5.LinkBuilder;
import app.deeplink5.MatchedDeepLink;
import app.deeplink5.MatchedPage;
import app.deeplink5.ProfileDeepLink;
import app.deeplink5.SpecialOfferDeepLink;
import app.deeplink5.VisitedDeepLink;
import app.deeplink5.VisitedPage;
import app.di2.FeatureComponent;
import app.di2.ModuleComponent;
import com.vellazo.dating.chat.to.meet.deeplink.internal.data.converter.DeepLinkConverterImpl;
import com.vellazo.dating.chat.to.meet.deeplink.internal.domain.usecase.OpenDeepLinkUseCaseImpl;

/**
 * The deep-link feature component built from its ModuleComponent: every getter builds a new object,
 * reading the module's screen providers, navigator and start-up offer controller at call time.
 */
public final class ModuleComponentImpl implements FeatureComponent {
    public final ModuleComponent dependencies;

    public ModuleComponentImpl(ModuleComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final LikedPage getConfig() {
        return new LikedDeepLink();
    }

    @Override
    public final VisitedPage getRepository() {
        return new VisitedDeepLink();
    }

    @Override
    public final MatchedPage getSession() {
        return new MatchedDeepLink();
    }

    @Override
    public final OpenDeepLinkUseCaseImpl getDeepLinkUseCase() {
        return new OpenDeepLinkUseCaseImpl(new DeepLinkConverterImpl(deepLinkHolder()),
                TraceUtils.checkNotNullComponent(dependencies.getNavigator()));
    }

    @Override
    public final LinkBuilder getLogger() {
        return chatDeepLink();
    }

    @Override
    public final DeepLinkParser getNavigator() {
        return new DeepLinkParser(deepLinkHolder());
    }

    @Override
    public final SpecialOfferDeepLink getStore() {
        return new SpecialOfferDeepLink(TraceUtils.checkNotNullComponent(dependencies.getStateFlow()));
    }

    private ChatDeepLink chatDeepLink() {
        return new ChatDeepLink(TraceUtils.checkNotNullComponent(dependencies.getStorage()));
    }

    /**
     * Every deep link the app knows, in the order DeepLinkProviderFactory holds them; the first that
     * matches a link handles it.
     */
    private DeepLinkHolder deepLinkHolder() {
        Set<DeepLinkHandler> deepLinks = new LinkedHashSet<>();
        deepLinks.add(new HomeDeepLink("https://m.app.example/brivofen"));
        deepLinks.add(new LikedDeepLink());
        deepLinks.add(new MatchedDeepLink());
        deepLinks.add(new ProfileDeepLink(TraceUtils.checkNotNullComponent(dependencies.getProfileScreenProvider())));
        deepLinks.add(new EmptyDeepLink("https://play.google.com/store/apps/details?id=com.example.app"));
        deepLinks.add(chatDeepLink());
        deepLinks.add(new VisitedDeepLink());
        deepLinks.add(getStore());
        return new DeepLinkHolder(deepLinks);
    }
}
