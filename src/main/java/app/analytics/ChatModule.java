package app.analytics;

import app.ads.AdLocalDataHolder;
import app.di8.TimeProvider;
import com.valrovio.chat.to.flirt.ad.mediator.AdFreeMediatorImpl;
import javax.inject.Provider;
import profile.ProfileRepository;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLookingGenderUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;

/**
 * Builds the ad-free mediator (kind 1) from the ad data holder and the time provider, and the
 * looking-gender save use case (kind 2) from the profile repository and the update-user use case.
 * Each get() asks both providers again, so nothing is cached here.
 */
public final class ChatModule implements Provider {
    public final Provider profileRepositoryProvider;
    public final Provider updateUserUseCaseProvider;
    public final int kind;

    public ChatModule(Provider profileRepositoryProvider, Provider updateUserUseCaseProvider, int kind) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new AdFreeMediatorImpl((AdLocalDataHolder) this.profileRepositoryProvider.get(), (TimeProvider) this.updateUserUseCaseProvider.get());
            case 2:
                return new SaveLookingGenderUseCase((ProfileRepository) this.profileRepositoryProvider.get(), (UpdateUserUseCase) this.updateUserUseCaseProvider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
