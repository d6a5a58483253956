package app.core2;

import app.di8.SessionHolder;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetUserProfileUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;
import javax.inject.Provider;
import profile.ProfileRepository;

/**
 * Builds the user-profile use case (kind 1) from the profile repository, the update-user use case
 * and the session holder. Each get() asks the three providers again, so nothing is cached here.
 */
public final class IndexedSwitchProvider implements Provider {
    public final Provider profileRepositoryProvider;
    public final Provider updateUserUseCaseProvider;
    public final Provider sessionHolderProvider;
    public final int kind;

    public IndexedSwitchProvider(Provider profileRepositoryProvider, Provider updateUserUseCaseProvider, Provider sessionHolderProvider, int kind) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new GetUserProfileUseCase((ProfileRepository) this.profileRepositoryProvider.get(), (UpdateUserUseCase) this.updateUserUseCaseProvider.get(), (SessionHolder) this.sessionHolderProvider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
