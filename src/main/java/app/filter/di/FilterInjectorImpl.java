/*
 * Field injector for FilterFragment. Each inject call pulls collaborators from the FilterComponent
 * and builds a SaveSearchSettingsUseCaseImpl from appSession, databaseManager and editor. It then
 * passes that use case, with the feature and preferences, into a new FilterViewModel, which
 * reaches the fragment through an ExistingViewModelFactory.
 */
package app.filter.di;

import app.function.IntListSupplier;
import app.profile4.UserEditor;
import app.viewmodel.ExistingViewModelFactory;
import com.valrovio.chat.to.flirt.filter.ui.FilterFragment;
import com.valrovio.chat.to.flirt.filter.ui.FilterViewModel;
import com.valrovio.chat.to.flirt.filter.usecase.SaveSearchSettingsUseCaseImpl;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;

public final class FilterInjectorImpl implements FilterFragmentInjector {

    public final FilterComponent dependencies;

    public FilterInjectorImpl(FilterComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(FilterFragment filterFragment) {
        IntListSupplier feature = dependencies.getOfferComponent();
        // checkNotNullFromComponent throws NullPointerException when its argument is null, so a
        // null feature here, or a null databaseManager at the second check, stops inject before
        // anything is built.
        dagger.internal.Preconditions.checkNotNullFromComponent(feature);
        AppPreferences preferences = dependencies.getCommonComponent();
        var appSession = dependencies.getCommonComponent();
        var databaseManager = dependencies.getStoreComponent();
        dagger.internal.Preconditions.checkNotNullFromComponent(databaseManager);
        UserEditor editor = dependencies.getProfileComponent();
        SaveSearchSettingsUseCaseImpl useCase = new SaveSearchSettingsUseCaseImpl(appSession, databaseManager, editor);
        FilterViewModel filterViewModel = new FilterViewModel(
                feature,
                preferences,
                useCase);
        // Each inject call makes a new FilterViewModel and factory, replacing any factory set
        // earlier on this fragment.
        filterFragment.viewModelFactory = new ExistingViewModelFactory<>(filterViewModel);
    }
}
