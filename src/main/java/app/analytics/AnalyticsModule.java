package app.analytics;

import javax.inject.Provider;
import profile.ProfileRepository;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveBodyTypeUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;

/**
 * Builds the body-type save use case (kind 1) from the profile repository and the update-user use case.
 * Each get() asks both providers again, so nothing is cached here.
 */
public final class AnalyticsModule implements Provider {
    public final Provider profileRepositoryProvider;
    public final Provider updateUserUseCaseProvider;
    public final int kind;

    public AnalyticsModule(Provider profileRepositoryProvider, Provider updateUserUseCaseProvider, int kind) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new SaveBodyTypeUseCase((ProfileRepository) this.profileRepositoryProvider.get(), (UpdateUserUseCase) this.updateUserUseCaseProvider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
