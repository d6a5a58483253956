/*
 * Supplies the complaint screens (report, parent reasons, child reasons, custom reason) with their
 * view-model factories through ComplaintNavigator's open methods. Each open call reads one public
 * provider field and stores the result on the fragment, so the fields must be assigned before the
 * first open. RepositoryProvider and AnalyticsProvider each forward one AppComponent getter, with
 * a null check.
 */
package app.complaintdi;

import app.di12.AppComponent;
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsFragment;
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsViewModel;
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonFragment;
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonViewModel;
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsFragment;
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsViewModel;
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment;
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportViewModel;
import complaint.navigation.ComplaintNavigator;
import javax.inject.Provider;
import reactions.ReactionRepository;
import api.ApiRequest;

/**
 * Injects the complaint screens. The provider fields are assigned from outside before any screen
 * asks; each open call reads its field then.
 */
public final class ComplaintComponent implements ComplaintNavigator {
    /**
     * Public and unset at construction; an open call made while its field is still null throws a
     * NullPointerException.
     */
    public Provider<ReportViewModel.ReportViewModelFactory.AssistedFactory> reportViewModelFactoryProvider;

    public Provider<ParentReasonsViewModel.Factory.ParentReasonsFactory> parentReasonsViewModelFactoryProvider;

    public Provider<ChildReasonsViewModel.Factory.AssistedFactory> childReasonsViewModelFactoryProvider;

    public Provider<CustomReasonViewModel.Factory.FactoryBuilder> customReasonViewModelFactoryProvider;

    @Override
    public final void openParentReasons(ParentReasonsFragment fragment) {
        // Called once per fragment injection; each call asks the provider again, so whether
        // fragments share a factory depends on that provider.
        fragment.viewModelFactory = parentReasonsViewModelFactoryProvider.get();
    }

    @Override
    public final void openReport(ReportFragment fragment) {
        fragment.viewModelFactory = reportViewModelFactoryProvider.get();
    }

    @Override
    public final void openChildReasons(ChildReasonsFragment fragment) {
        // Unlike the other three screens, the child-reasons factory is stored on the fragment's
        // pendingAction field.
        fragment.pendingAction = childReasonsViewModelFactoryProvider.get();
    }

    @Override
    public final void openCustomReason(CustomReasonFragment fragment) {
        fragment.viewModelFactory = customReasonViewModelFactoryProvider.get();
    }

    public static final class RepositoryProvider implements Provider {
        public final AppComponent component;

        public RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ReactionRepository repository = component.getRepository();
            // Throws if the AppComponent returned null, so this provider never hands null to its
            // consumer.
            dagger.internal.Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    public static final class AnalyticsProvider implements Provider {
        public final AppComponent component;

        public AnalyticsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Returns the AppComponent's getPreferences value, typed ApiRequest, after the same
            // null check.
            ApiRequest request = component.getPreferences();
            dagger.internal.Preconditions.checkNotNullFromComponent(request);
            return request;
        }
    }
}
