package app.profile3;

import com.vellazo.dating.chat.to.meet.domain.profile.usecase.GetProfileUseCaseImpl;

import dagger.internal.Preconditions;

/**
 * Builds the profile component from its ProfileDependencies: the profile use case over the
 * supplied profile repository.
 */
public final class DaggerProfileComponent {
    private DaggerProfileComponent() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        public ProfileComponent create(ProfileDependencies dependencies) {
            Preconditions.checkNotNull(dependencies);
            return new ProfileComponentImpl(dependencies);
        }
    }

    private static final class ProfileComponentImpl implements ProfileComponent {
        private final ProfileDependencies dependencies;

        private ProfileComponentImpl(ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Unscoped: a new use case on every call, over the repository read from the dependencies.
         */
        @Override
        public GetProfileUseCaseImpl getProfileUseCase() {
            return new GetProfileUseCaseImpl(Preconditions.checkNotNullFromComponent(dependencies.getProfileRepository()));
        }
    }
}
