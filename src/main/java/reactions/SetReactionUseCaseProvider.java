/*
 * A javax.inject Provider that builds a SetLikeUseCase from two other providers, asking them for
 * their repositories only when get() runs, never at construction.
 */
package reactions;

import com.vellazo.dating.chat.to.meet.notification.domain.usecase.SetLikeUseCase;
import javax.inject.Provider;
import profile.ProfileRepository;

/**
 * Builds a new SetLikeUseCase on every get(), asking both providers again each time.
 */
public final class SetReactionUseCaseProvider implements Provider<SetLikeUseCase> {
    public final Provider<ProfileRepository> profileRepositoryProvider;
    public final Provider<ReactionRepository> reactionRepositoryProvider;

    public SetReactionUseCaseProvider(Provider<ProfileRepository> profileRepositoryProvider, Provider<ReactionRepository> reactionRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.reactionRepositoryProvider = reactionRepositoryProvider;
    }

    @Override
    public final SetLikeUseCase get() {
        // This class keeps nothing between calls, so whether two use cases share repositories
        // depends only on what each provider returns.
        return new SetLikeUseCase(this.profileRepositoryProvider.get(), this.reactionRepositoryProvider.get());
    }
}
