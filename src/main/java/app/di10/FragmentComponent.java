/*
 * Wires the user-profile fragments to view model factories by reading dependencies from an
 * AppDependencies parent. The constructor builds a graph of getter objects and provider factories
 * over that parent once, and stores one MiscProviderFactory for each of the twelve Creator-based
 * screens. Each inject method then does one of two things. For most screens it casts that stored
 * factory's delegate to the fragment's Creator type. For the age, gender, safety-center and user
 * screens it builds a new view model on the spot and wraps it in an ExistingViewModelFactory. The
 * nested getters read one parent dependency again on every get() call, and most of them pass it
 * through Dagger's checkNotNullFromComponent, which throws a NullPointerException when the parent
 * returns null.
 */
package app.di10;

import app.injection.DataProviderFactory;
import app.injection.MiscProviderFactory;
import app.injection.MixedFactory;
import app.injection.OfferProviderFactory;
import app.injection.RetrofitServiceFactory;

import app.analytics.AnalyticsModule;
import app.analytics.ChatModule;
import app.chat.provider.ModuleProvider;
import app.complaint.di.ComplaintProviderSwitch;
import app.core2.IndexedSwitchProvider;
import app.core2.SwitchProvider;
import inject.InstanceProvider;
import app.di.factory.ProviderFactory;
import app.di.list.ProviderList;
import notification.NotificationRepository;
import specialoffer.SpecialOfferManager;
import zaldaza.BlockProfileManager;
import app.di8.ImageUriProvider;
import app.di8.NotificationRefresher;
import app.di8.ProfileRepositoryHelper;
import navigation2.ListSource;
import app.di8.SessionHolder;
import app.function.IntListSupplier;
import app.image.ImageEncoder;
import app.logging.ErrorReporter;
import usernavigation.UserNavigationManager;
import app.navigation6.AppNavigator;
import app.profile4.ProfileTextProvider;
import app.profile4.UserEditor;
import app.reward.DailyRewardRepository;
import app.session3.StateStore;
import app.usecase.UseCaseFactory;
import app.viewmodel.ExistingViewModelFactory;
import dagger.internal.Preconditions;
import navigation2.AppDependencies;
import profile.ProfileRepository;
import usecase.ProfileFieldUseCase;
import usecase.SafetyQuestionsUseCase;
import usecase.TempImageFileUseCase;

import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.SwitchingProvider;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetLikedMeCountAsFlowUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAgeUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveGenderUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeProviders;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeProviders;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserProviders;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.EditUserDataFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.EditDataViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.UserDataProviders;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.UserDataViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationProviders;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeProviders;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage.LookingAgeViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderDependencies;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderViewModelFactoryImpl;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameDependencies;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumDependencies;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosDependencies;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosViewModelFactoryImpl;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusDependencies;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityDependencies;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserViewModel;

/**
 * Injects the user profile screens with their view model factories, built from the parent component.
 */
public final class FragmentComponent implements UserFragmentInjector {
    /**
     * Parent read at call time by createUseCase and by the inject methods that build view models
     * directly. Each nested getter keeps its own reference to this same object.
     */
    public final AppDependencies component;
    /**
     * One wrapper per Creator-based screen. Each is built once in the constructor around that
     * screen's view model factory, and the matching inject method later reads its delegate field.
     */
    public final MiscProviderFactory aboutMeFactory;
    public final MiscProviderFactory bodyTypeFactory;
    public final MiscProviderFactory editPhotoAlbumFactory;
    public final MiscProviderFactory editUserDataFactory;
    public final MiscProviderFactory editUserFactory;
    public final MiscProviderFactory locationFactory;
    public final MiscProviderFactory lookingAgeFactory;
    public final MiscProviderFactory lookingGenderFactory;
    public final MiscProviderFactory nameFactory;
    public final MiscProviderFactory photosFactory;
    public final MiscProviderFactory relationshipStatusFactory;
    public final MiscProviderFactory sexualityFactory;

    /**
     * The getters below only store the parent, so when the parent is actually queried depends on
     * when the providers built from them call get(). Shared pieces are built once and reused.
     * providerList0 feeds nine consumers. switchProvider0 backs both the edit-user and
     * edit-photo-album screens. reportDataSourceGetter feeds three providers.
     */
    public FragmentComponent(AppDependencies component) {
        this.component = component;
        ProfileTextProviderGetter profileTextProviderGetter = new ProfileTextProviderGetter(component);
        UserNavigationManagerGetter userNavigationManagerGetter = new UserNavigationManagerGetter(component);
        ProfileRepositoryGetter profileRepositoryGetter = new ProfileRepositoryGetter(component);
        AppPreferencesGetter appPreferencesGetter = new AppPreferencesGetter(component);
        UserEditorGetter userEditorGetter = new UserEditorGetter(component);
        SessionHolderGetter sessionHolderGetter = new SessionHolderGetter(component);
        // Combines the profile repository, preferences, user editor and session holder getters.
        // This single list instance is passed to every per-field use case and module below, so
        // they all draw on the same object rather than each getting its own.
        ProviderList providerList0 = new ProviderList(profileRepositoryGetter, appPreferencesGetter, userEditorGetter, sessionHolderGetter, 2);
        IndexedSwitchProvider indexedSwitchProvider0 = new IndexedSwitchProvider(profileRepositoryGetter, providerList0, sessionHolderGetter, 1);
        ImageEncoderGetter imageEncoderGetter = new ImageEncoderGetter(component);
        // Built once and given to both EditUserProviders and EditPhotoAlbumDependencies, so those
        // two screens share one provider object.
        SwitchProvider switchProvider0 = new SwitchProvider(profileRepositoryGetter, imageEncoderGetter, 3);
        // Wraps the image URI getter for the edit-user screen only; no other provider here
        // consumes it.
        MiscProviderFactory miscProviderFactory0 = new MiscProviderFactory(new ImageUriProviderGetter(component), 8);
        EditUserProviders editUserProviders0 = new EditUserProviders(profileTextProviderGetter, userNavigationManagerGetter, indexedSwitchProvider0, switchProvider0, appPreferencesGetter, miscProviderFactory0);
        // Each screen's providers object is first wrapped in its own view model factory and then
        // in a MiscProviderFactory. All twelve fields use the same trailing argument, and the
        // inject methods unwrap them through delegate.
        this.editUserFactory = new MiscProviderFactory(new EditUserViewModelFactory(editUserProviders0), 9);
        OfferProviderFactory offerProviderFactory0 = new OfferProviderFactory(profileRepositoryGetter, 7);
        UseCaseFactory useCaseFactory0 = new UseCaseFactory(profileRepositoryGetter, 9);
        DataProviderFactory dataProviderFactory0 = new DataProviderFactory(profileRepositoryGetter, 10);
        // Combines three repository-based factories that no other screen reuses with the shared
        // switchProvider0.
        EditPhotoAlbumDependencies editPhotoAlbumDependencies0 = new EditPhotoAlbumDependencies(offerProviderFactory0, switchProvider0, useCaseFactory0, dataProviderFactory0);
        this.editPhotoAlbumFactory = new MiscProviderFactory(new EditPhotoAlbumViewModelFactory(editPhotoAlbumDependencies0), 9);
        PhotosDependencies photosDependencies0 = new PhotosDependencies(profileTextProviderGetter);
        this.photosFactory = new MiscProviderFactory(new PhotosViewModelFactoryImpl(photosDependencies0), 9);
        ErrorReporterGetter errorReporterGetter = new ErrorReporterGetter(component);
        // First of two ProfileFieldUseCase instances over the same repository getter and shared
        // list. They differ only in the trailing argument; this one goes to the name screen and
        // the next one to about-me.
        ProfileFieldUseCase profileFieldUseCase0 = new ProfileFieldUseCase(profileRepositoryGetter, providerList0, 1);
        NameDependencies nameDependencies0 = new NameDependencies(appPreferencesGetter, errorReporterGetter, profileFieldUseCase0);
        this.nameFactory = new MiscProviderFactory(new NameViewModelFactory(nameDependencies0), 9);
        UserDataProviders userDataProviders0 = new UserDataProviders(errorReporterGetter);
        this.editUserDataFactory = new MiscProviderFactory(new UserDataViewModelFactory(userDataProviders0), 9);
        ProfileFieldUseCase profileFieldUseCase1 = new ProfileFieldUseCase(profileRepositoryGetter, providerList0, 0);
        AboutMeProviders aboutMeProviders0 = new AboutMeProviders(appPreferencesGetter, errorReporterGetter, profileFieldUseCase1);
        this.aboutMeFactory = new MiscProviderFactory(new AboutMeViewModelFactory(aboutMeProviders0), 9);
        ProviderFactory providerFactory0 = new ProviderFactory(profileRepositoryGetter, providerList0, 6);
        LocationProviders locationProviders0 = new LocationProviders(appPreferencesGetter, errorReporterGetter, providerFactory0);
        this.locationFactory = new MiscProviderFactory(new LocationViewModelFactory(locationProviders0), 9);
        MixedFactory mixedFactory0 = new MixedFactory(profileRepositoryGetter, providerList0, 5);
        // One getter shared by RetrofitServiceFactory, SwitchingProvider and
        // ComplaintProviderSwitch, which serve the relationship-status, body-type and sexuality
        // screens respectively.
        ReportDataSourceGetter reportDataSourceGetter = new ReportDataSourceGetter(component);
        RetrofitServiceFactory retrofitServiceFactory0 = new RetrofitServiceFactory(reportDataSourceGetter, 6);
        RelationshipStatusDependencies relationshipStatusDependencies0 = new RelationshipStatusDependencies(appPreferencesGetter, errorReporterGetter, mixedFactory0, retrofitServiceFactory0);
        this.relationshipStatusFactory = new MiscProviderFactory(new RelationshipStatusViewModelFactory(relationshipStatusDependencies0), 9);
        AnalyticsModule analyticsModule0 = new AnalyticsModule(profileRepositoryGetter, providerList0, 1);
        SwitchingProvider switchingProvider0 = new SwitchingProvider(reportDataSourceGetter, 2);
        BodyTypeProviders bodyTypeProviders0 = new BodyTypeProviders(appPreferencesGetter, errorReporterGetter, analyticsModule0, switchingProvider0);
        this.bodyTypeFactory = new MiscProviderFactory(new BodyTypeViewModelFactory(bodyTypeProviders0), 9);
        ModuleProvider moduleProvider0 = new ModuleProvider(profileRepositoryGetter, providerList0, 4);
        ComplaintProviderSwitch complaintProviderSwitch0 = new ComplaintProviderSwitch(reportDataSourceGetter, 2);
        SexualityDependencies sexualityDependencies0 = new SexualityDependencies(appPreferencesGetter, errorReporterGetter, moduleProvider0, complaintProviderSwitch0);
        this.sexualityFactory = new MiscProviderFactory(new SexualityViewModelFactory(sexualityDependencies0), 9);
        ChatModule chatModule0 = new ChatModule(profileRepositoryGetter, providerList0, 2);
        LookingGenderDependencies lookingGenderDependencies0 = new LookingGenderDependencies(appPreferencesGetter, errorReporterGetter, chatModule0);
        this.lookingGenderFactory = new MiscProviderFactory(new LookingGenderViewModelFactoryImpl(lookingGenderDependencies0), 9);
        // A second SwitchProvider that, unlike switchProvider0, takes the shared list instead of
        // the image encoder getter, and serves only the looking-age screen.
        SwitchProvider switchProvider1 = new SwitchProvider(profileRepositoryGetter, providerList0, 2);
        // This getter reaches LookingAgeProviders twice: directly, and inside providerFactory1,
        // which pairs it with preferences.
        IntListSupplierGetter intListSupplierGetter = new IntListSupplierGetter(component);
        ProviderFactory providerFactory1 = new ProviderFactory(appPreferencesGetter, intListSupplierGetter, 5);
        LookingAgeProviders lookingAgeProviders0 = new LookingAgeProviders(appPreferencesGetter, errorReporterGetter, switchProvider1, providerFactory1, intListSupplierGetter);
        this.lookingAgeFactory = new MiscProviderFactory(new LookingAgeViewModelFactory(lookingAgeProviders0), 9);
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectAboutMeFragment(AboutMeFragment aboutMeFragment) {
        // Casts the delegate that the constructor wrapped around AboutMeViewModelFactory; a
        // ClassCastException here means the stored factory and the Creator type disagree. Nothing
        // is built per call; the fragment receives the factory created at construction.
        aboutMeFragment.initialAction = (AboutMeViewModel.Factory.Creator)this.aboutMeFactory.delegate;
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectAgeFragment(AgeFragment ageFragment) {
        // Builds a new AgeViewModel for every fragment. The location provider and profile
        // repository are null-checked, so a null from either parent method throws before any view
        // model exists. The repository is read here and again inside createUseCase, which builds
        // the fresh UpdateUserUseCase that SaveAgeUseCase wraps.
        AppDependencies appDependencies0 = this.component;
        AppPreferences appPreferences0 = appDependencies0.getAppContext();
        IntListSupplier intListSupplier0 = appDependencies0.getLocationProvider();
        Preconditions.checkNotNullFromComponent(intListSupplier0);
        ProfileRepository profileRepository0 = appDependencies0.getImageLoader();
        Preconditions.checkNotNullFromComponent(profileRepository0);
        ageFragment.viewModelFactory = new ExistingViewModelFactory<>(new AgeViewModel(appPreferences0, intListSupplier0, new SaveAgeUseCase(profileRepository0, this.createUseCase())));
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectBodyTypeFragment(BodyTypeFragment bodyTypeFragment) {
        // Same cast-and-assign pattern as about-me; here the fragment field is named factory.
        bodyTypeFragment.factory = (BodyTypeViewModel.Factory.Creator)this.bodyTypeFactory.delegate;
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectEditPhotoAlbumFragment(EditPhotoAlbumFragment editPhotoAlbumFragment0) {
        editPhotoAlbumFragment0.viewModelFactory = (EditPhotoAlbumViewModel.Factory.Creator)this.editPhotoAlbumFactory.delegate;
        // imageManager is filled from getMessageRepository(), the same parent method that
        // ProfileTextProviderGetter reads. It is fetched at injection time rather than kept by
        // this component.
        editPhotoAlbumFragment0.imageManager = this.component.getMessageRepository();
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectEditUserDataFragment(EditUserDataFragment editUserDataFragment) {
        // The Creator lands in the fragment's pendingEvent field. The underlying UserDataProviders
        // receives only the error reporter getter.
        editUserDataFragment.pendingEvent = (EditDataViewModel.Factory.Creator)this.editUserDataFactory.delegate;
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectEditUserFragment(EditUserFragment editUserFragment) {
        editUserFragment.viewModelFactory = (EditUserViewModel.Factory.Creator)this.editUserFactory.delegate;
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectGenderFragment(GenderFragment genderFragment) {
        // Same pattern as the age screen without the location provider: a fresh GenderViewModel
        // for every fragment, with SaveGenderUseCase wrapping a new UpdateUserUseCase. A null
        // profile repository throws before the view model is created.
        AppDependencies appDependencies0 = this.component;
        AppPreferences appPreferences0 = appDependencies0.getAppContext();
        ProfileRepository profileRepository0 = appDependencies0.getImageLoader();
        Preconditions.checkNotNullFromComponent(profileRepository0);
        GenderViewModel viewModel0 = new GenderViewModel(appPreferences0, new SaveGenderUseCase(profileRepository0, this.createUseCase()));
        genderFragment.viewModelFactory = new ExistingViewModelFactory<>(viewModel0);
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectLocationFragment(LocationFragment locationFragment) {
        locationFragment.viewModelFactory = (LocationViewModel.Factory.Creator)this.locationFactory.delegate;
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectLookingAgeFragment(LookingAgeFragment lookingAgeFragment) {
        lookingAgeFragment.factory = (LookingAgeViewModel.Factory.Creator)this.lookingAgeFactory.delegate;
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectLookingGenderFragment(LookingGenderFragment lookingGenderFragment) {
        lookingGenderFragment.viewModelFactory = (LookingGenderViewModel.Factory.Creator)this.lookingGenderFactory.delegate;
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectNameFragment(NameFragment nameFragment) {
        nameFragment.factory = (NameViewModel.Factory.Creator)this.nameFactory.delegate;
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectPhotoAlbumMenuFragment(PhotoAlbumMenuFragment photoAlbumMenuFragment) {
        // PhotoAlbumMenuFragment holds no view model: nothing to inject.
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectPhotosFragment(PhotosFragment photosFragment) {
        // The photos Creator is stored in the fragment's backAction field. Its PhotosDependencies
        // hold only the profile text provider getter.
        photosFragment.backAction = (PhotosViewModel.Factory.Creator)this.photosFactory.delegate;
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectRelationshipStatusFragment(RelationshipStatusFragment relationshipStatusFragment) {
        // Stored in the fragment's lastState field. The factory behind it was built from
        // preferences, the error reporter, mixedFactory0 and the report-data-source-based
        // RetrofitServiceFactory.
        relationshipStatusFragment.lastState = (RelationshipStatusViewModel.Factory.Creator)this.relationshipStatusFactory.delegate;
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectSafetyCenterFragment(SafetyCenterFragment safetyCenterFragment) {
        // Needs nothing from the parent, because SafetyQuestionsUseCase takes no arguments. Each
        // injection builds its own SafetyCenterViewModel.
        safetyCenterFragment.viewModelFactory = new ExistingViewModelFactory<>(new SafetyCenterViewModel(new SafetyQuestionsUseCase()));
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectSexualityFragment(SexualityFragment sexualityFragment) {
        sexualityFragment.factory = (SexualityViewModel.Factory.Creator)this.sexualityFactory.delegate;
    }

    @Override  // app.di10.UserFragmentInjector
    public final void injectUserFragment(UserFragment userFragment) {
        // Gathers the twelve UserViewModel constructor arguments from the parent. Each checked
        // value throws a NullPointerException as soon as the parent returns null, so a failure
        // stops injection before the view model or either fragment field is set.
        AppDependencies appDependencies0 = this.component;
        AppPreferences appPreferences0 = appDependencies0.getAppContext();
        ProfileTextProvider profileTextProvider0 = appDependencies0.getMessageRepository();
        UserNavigationManager userNavigationManager0 = appDependencies0.getPhotoRepository();
        ErrorReporter errorReporter0 = appDependencies0.getAuthRepository();
        Preconditions.checkNotNullFromComponent(errorReporter0);
        // createUseCase reads the profile repository itself, so this method fetches the repository
        // twice: once inside that call and once on the next line.
        UpdateUserUseCase updateUserUseCase0 = this.createUseCase();
        ProfileRepository profileRepository0 = appDependencies0.getImageLoader();
        Preconditions.checkNotNullFromComponent(profileRepository0);
        ImageEncoder imageEncoder0 = appDependencies0.getAdRepository();
        Preconditions.checkNotNullFromComponent(imageEncoder0);
        // Image upload pairs the repository with the encoder from getAdRepository, which
        // ImageEncoderGetter also reads.
        UploadImagesUseCase uploadImagesUseCase0 = new UploadImagesUseCase(profileRepository0, imageEncoder0);
        ImageUriProvider imageUriProvider0 = appDependencies0.getNetworkClient();
        Preconditions.checkNotNullFromComponent(imageUriProvider0);
        TempImageFileUseCase tempImageFileUseCase0 = new TempImageFileUseCase(imageUriProvider0);
        NotificationRepository continuationProvider0 = appDependencies0.getSessionStore();
        Preconditions.checkNotNullFromComponent(continuationProvider0);
        BlockProfileManager profileRepositoryHelper0 = appDependencies0.getAnalytics();
        Preconditions.checkNotNullFromComponent(profileRepositoryHelper0);
        // Preferences are read from the parent a second time for the liked-me count use case. That
        // use case combines them with the notification repository and the block profile manager
        // checked just above.
        AppPreferences appPreferences1 = appDependencies0.getAppContext();
        GetLikedMeCountAsFlowUseCase getLikedMeCountAsFlowUseCase0 = new GetLikedMeCountAsFlowUseCase(continuationProvider0, profileRepositoryHelper0, appPreferences1);
        SpecialOfferManager notificationRefresher0 = appDependencies0.getDatabase();
        Preconditions.checkNotNullFromComponent(notificationRefresher0);
        StateStore stateStore0 = appDependencies0.getSearchRepository();
        Preconditions.checkNotNullFromComponent(stateStore0);
        DailyRewardRepository dailyRewardRepository0 = appDependencies0.getPreferences();
        Preconditions.checkNotNullFromComponent(dailyRewardRepository0);
        AppNavigator appNavigator0 = appDependencies0.getNotificationManager();
        Preconditions.checkNotNullFromComponent(appNavigator0);
        UserViewModel viewModel0 = new UserViewModel(appPreferences0, profileTextProvider0, userNavigationManager0, errorReporter0, updateUserUseCase0, uploadImagesUseCase0, tempImageFileUseCase0, getLikedMeCountAsFlowUseCase0, notificationRefresher0, stateStore0, dailyRewardRepository0, appNavigator0);
        // The view model is created once per injection and handed over already built, as with the
        // age and gender screens.
        userFragment.viewModelProvider = new ExistingViewModelFactory<>(viewModel0);
        // analytics comes from getMessageRepository(), like profileTextProvider0 above; the parent
        // method is called again instead of reusing that local.
        userFragment.analytics = appDependencies0.getMessageRepository();
    }

    /**
     * Builds a new UpdateUserUseCase from four parent values on every call; the age, gender and
     * user screens use it. The profile repository and session holder are null-checked and throw a
     * NullPointerException when missing, while preferences and the user editor pass through
     * unchecked.
     */
    public final UpdateUserUseCase createUseCase() {
        AppDependencies appDependencies0 = this.component;
        ProfileRepository profileRepository0 = appDependencies0.getImageLoader();
        Preconditions.checkNotNullFromComponent(profileRepository0);
        AppPreferences appPreferences0 = appDependencies0.getAppContext();
        UserEditor userEditor0 = appDependencies0.getConfigStore();
        SessionHolder sessionHolder0 = appDependencies0.getRemoteConfig();
        Preconditions.checkNotNullFromComponent(sessionHolder0);
        return new UpdateUserUseCase(profileRepository0, appPreferences0, userEditor0, sessionHolder0);
    }

    // The getters below read single dependencies from the parent component on demand.

    public static final class ProfileTextProviderGetter implements InstanceProvider {
        public final AppDependencies component;

        public ProfileTextProviderGetter(AppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Returns the parent's value without a null check, reading the parent again on each
            // call. The edit-user and photos providers consume it.
            return this.component.getMessageRepository();
        }
    }

    public static final class UserNavigationManagerGetter implements InstanceProvider {
        public final AppDependencies component;

        public UserNavigationManagerGetter(AppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Unchecked pass-through of getPhotoRepository(); only EditUserProviders consumes it.
            return this.component.getPhotoRepository();
        }
    }

    public static final class ProfileRepositoryGetter implements InstanceProvider {
        public final AppDependencies component;

        public ProfileRepositoryGetter(AppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The most widely shared getter in the constructor. A null parent value throws on
            // every call, so a provider built on it fails at its first get() instead of holding
            // null.
            ProfileRepository profileRepository0 = this.component.getImageLoader();
            Preconditions.checkNotNullFromComponent(profileRepository0);
            return profileRepository0;
        }
    }

    public static final class AppPreferencesGetter implements InstanceProvider {
        public final AppDependencies component;

        public AppPreferencesGetter(AppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Unchecked. It is given to the shared list, the edit-user providers, providerFactory1
            // and most screen providers.
            return this.component.getAppContext();
        }
    }

    public static final class UserEditorGetter implements InstanceProvider {
        public final AppDependencies component;

        public UserEditorGetter(AppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Unchecked, like the user editor in createUseCase. Only providerList0 consumes this
            // getter.
            return this.component.getConfigStore();
        }
    }

    public static final class SessionHolderGetter implements InstanceProvider {
        public final AppDependencies component;

        public SessionHolderGetter(AppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Checked, like the session holder in createUseCase. It is consumed by providerList0
            // and indexedSwitchProvider0.
            SessionHolder sessionHolder0 = this.component.getRemoteConfig();
            Preconditions.checkNotNullFromComponent(sessionHolder0);
            return sessionHolder0;
        }
    }

    public static final class ImageEncoderGetter implements InstanceProvider {
        public final AppDependencies component;

        public ImageEncoderGetter(AppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Only switchProvider0 uses this getter; injectUserFragment reads the same parent
            // method directly.
            ImageEncoder imageEncoder0 = this.component.getAdRepository();
            Preconditions.checkNotNullFromComponent(imageEncoder0);
            return imageEncoder0;
        }
    }

    public static final class ImageUriProviderGetter implements InstanceProvider {
        public final AppDependencies component;

        public ImageUriProviderGetter(AppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Reaches the edit-user screen through miscProviderFactory0; injectUserFragment calls
            // getNetworkClient directly for TempImageFileUseCase.
            ImageUriProvider imageUriProvider0 = this.component.getNetworkClient();
            Preconditions.checkNotNullFromComponent(imageUriProvider0);
            return imageUriProvider0;
        }
    }

    public static final class ErrorReporterGetter implements InstanceProvider {
        public final AppDependencies component;

        public ErrorReporterGetter(AppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Shared by nine screen providers: name, edit-data, about-me, location,
            // relationship-status, body-type, sexuality, looking-gender and looking-age.
            ErrorReporter errorReporter0 = this.component.getAuthRepository();
            Preconditions.checkNotNullFromComponent(errorReporter0);
            return errorReporter0;
        }
    }

    public static final class ReportDataSourceGetter implements InstanceProvider {
        public final AppDependencies component;

        public ReportDataSourceGetter(AppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Returned under the ListSource type that getReportDataSource declares. It is read
            // only by the three providers built on reportDataSourceGetter.
            ListSource reportDataSource0 = this.component.getReportDataSource();
            Preconditions.checkNotNullFromComponent(reportDataSource0);
            return reportDataSource0;
        }
    }

    public static final class IntListSupplierGetter implements InstanceProvider {
        public final AppDependencies component;

        public IntListSupplierGetter(AppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The looking-age screen reads this getter both directly and through providerFactory1;
            // injectAgeFragment calls getLocationProvider itself instead.
            IntListSupplier intListSupplier0 = this.component.getLocationProvider();
            Preconditions.checkNotNullFromComponent(intListSupplier0);
            return intListSupplier0;
        }
    }
}
