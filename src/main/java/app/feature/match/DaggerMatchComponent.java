/*
 * Wires the match screen. The factory checks the MatchDependencyProvider, and the component keeps
 * only that provider. Both matchStore() and inject() hand out a new MatchViewModelFactory over it.
 * That factory reads the provider's getters each time it builds a view model, so no dependency is
 * cached here.
 */
package app.feature.match;

import app.match.ui.ImageManagerHolder;
import app.match.ui.MatchFragmentFactory;
import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchAnalyticsTracker;
import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchFragment;
import com.vellazo.dating.chat.to.meet.presentation.match.ui.match.MatchViewModel;

import dagger.internal.Preconditions;

/**
 * Builds the match component from its MatchDependencyProvider. The fragment is injected with a
 * factory that builds one MatchViewModel per match id.
 */
public final class DaggerMatchComponent {
    private DaggerMatchComponent() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        public MatchComponent create(MatchDependencyProvider dependencies) {
            // Fails at once with a NullPointerException on a null provider, rather than later when
            // the first view model is built.
            Preconditions.checkNotNull(dependencies);
            return new MatchComponentImpl(dependencies);
        }
    }

    private static final class MatchComponentImpl implements MatchComponent {
        private final MatchDependencyProvider dependencies;

        private MatchComponentImpl(MatchDependencyProvider dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public MatchFragmentFactory matchStore() {
            return new MatchViewModelFactory(dependencies);
        }

        @Override
        public void inject(MatchFragment fragment) {
            // The fragment receives its own factory, which behaves like the one matchStore()
            // returns but is a different object.
            fragment.factory = new MatchViewModelFactory(dependencies);
        }
    }

    private static final class MatchViewModelFactory implements MatchFragmentFactory {
        private final MatchDependencyProvider dependencies;

        MatchViewModelFactory(MatchDependencyProvider dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public MatchViewModel create(String matchPublicId) {
            // checkNotNullFromComponent throws NullPointerException if a getter returns null. The
            // tracker and the image holder are new on each call, so two view models never share
            // them.
            return new MatchViewModel(
                    matchPublicId,
                    Preconditions.checkNotNullFromComponent(dependencies.getGetProfileUseCase()),
                    Preconditions.checkNotNullFromComponent(dependencies.getUriMapper()),
                    new MatchAnalyticsTracker(Preconditions.checkNotNullFromComponent(dependencies.errorReporter())),
                    new ImageManagerHolder(Preconditions.checkNotNullFromComponent(dependencies.getProfileTextProvider())));
        }
    }
}
