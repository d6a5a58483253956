/*
 * A Provider that switches on kind at every get(). The constructor accepts any int, so a kind
 * without a case is caught only when get() runs, not when the provider is built.
 */
package app.di.list;

import app.di8.SessionHolder;
import app.profile4.UserEditor;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;
import javax.inject.Provider;
import profile.ProfileRepository;

/**
 * Builds the update-user use case (kind 2) from the profile repository, preferences, user editor
 * and session holder. Each get() asks all four providers again, so nothing is cached here.
 */
public final class ProviderList implements Provider {
    public final Provider profileRepositoryProvider;
    public final Provider appPreferencesProvider;
    public final Provider userEditorProvider;
    public final Provider sessionHolderProvider;
    /**
     * Selects the branch in get() and is checked on each call.
     */
    public final int kind;

    public ProviderList(Provider profileRepositoryProvider, Provider appPreferencesProvider, Provider userEditorProvider, Provider sessionHolderProvider, int kind) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.userEditorProvider = userEditorProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                // The four results are cast in argument order. A provider that yields another type
                // throws ClassCastException here, at get() time, rather than at construction.
                return new UpdateUserUseCase((ProfileRepository) this.profileRepositoryProvider.get(), (AppPreferences) this.appPreferencesProvider.get(), (UserEditor) this.userEditorProvider.get(), (SessionHolder) this.sessionHolderProvider.get());
            default:
                // Any other kind throws AssertionError carrying the kind value; for example, kind
                // 3 fails with the message 3.
                throw new AssertionError(this.kind);
        }
    }
}
