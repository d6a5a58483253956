package app.providers;

import api.ApiRequest;
import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase;
import javax.inject.Provider;
import reactions.ReactionRepository;

/**
 * Builds a new ReportUseCase on every get() call from the complaint repository (second) and the
 * profile changes repository (first); nothing is cached here.
 */
public final class CombinedFactory implements Provider<ReportUseCase> {
    public final Provider first;

    public final Provider second;

    public final int kind;

    public CombinedFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final ReportUseCase get() {
        return new ReportUseCase((ApiRequest) second.get(), (ReactionRepository) first.get());
    }
}
