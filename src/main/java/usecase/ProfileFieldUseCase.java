package usecase;

import javax.inject.Provider;
import profile.ProfileRepository;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAboutMeUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveUserNameUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;

/**
 * Builds the about-me (kind 0) or the name (kind 1) save use case from the profile repository and the update-user use case.
 * Each get() asks both providers again, so nothing is cached here.
 */
public final class ProfileFieldUseCase implements Provider {
    public final Provider profileRepositoryProvider;
    public final Provider updateUserUseCaseProvider;
    public final int kind;

    public ProfileFieldUseCase(Provider profileRepositoryProvider, Provider updateUserUseCaseProvider, int kind) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SaveAboutMeUseCase((ProfileRepository) this.profileRepositoryProvider.get(), (UpdateUserUseCase) this.updateUserUseCaseProvider.get());
            case 1:
                return new SaveUserNameUseCase((ProfileRepository) this.profileRepositoryProvider.get(), (UpdateUserUseCase) this.updateUserUseCaseProvider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
