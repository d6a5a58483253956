/*
 * Wires the daily reward feature from a RewardDependencies instance. Factory.create checks the
 * dependencies and wraps them in a component. The component keeps one memoized reward repository
 * and builds everything else on demand. Both injected fragments receive lambdas rather than
 * finished factories. Their view model factories, and the ReceiveDailyRewardUseCase inside them,
 * are built only when the fragment calls the lambda with its runtime arguments. Every value read
 * from the dependencies passes checkNotNullFromComponent, so a dependency method that returns null
 * fails at the point where it is read.
 */
package app.reward;

import app.reward2.DailyRewardComponent;
import com.vellazo.dating.chat.to.meet.dailyreward.domain.manager.DailyRewardManagerImpl;
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.IncreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase;
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.EvtaRexFragment;
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.EvtaRexViewModel;
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment;
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardViewModel;

import dagger.internal.Preconditions;
import inject.Providers;
import javax.inject.Provider;

/**
 * Builds the daily reward component from its RewardDependencies: one daily reward manager per
 * component, and the view model factories the reward fragments are injected with.
 */
public final class DaggerRewardComponent {
    private DaggerRewardComponent() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        public DailyRewardComponent create(RewardDependencies dependencies) {
            // Rejects a null dependencies object before any provider is created.
            Preconditions.checkNotNull(dependencies);
            return new DailyRewardComponentImpl(dependencies);
        }
    }

    private static final class DailyRewardComponentImpl implements DailyRewardComponent {
        private final RewardDependencies dependencies;

        private final Provider<DailyRewardRepository> dailyRewardProvider;

        private DailyRewardComponentImpl(RewardDependencies dependencies) {
            this.dependencies = dependencies;
            // DailyRewardProvider is wrapped once here and is not used directly anywhere else.
            // getDailyReward, receiveDailyRewardUseCase and the daily view model factory all draw
            // the repository from this memoized provider.
            this.dailyRewardProvider = Providers.memoize(new DailyRewardProvider(dependencies));
        }

        @Override
        public DailyRewardRepository getDailyReward() {
            return dailyRewardProvider.get();
        }

        /**
         * Each call builds a new use case and a new IncreaseBonusUseCase. The repository they use
         * still comes from the component's memoized provider, and the money manager is read from
         * the dependencies every time.
         */
        private ReceiveDailyRewardUseCase receiveDailyRewardUseCase() {
            return new ReceiveDailyRewardUseCase(dailyRewardProvider.get(),
                    new IncreaseBonusUseCase(Preconditions.checkNotNullFromComponent(dependencies.getMoneyManager())));
        }

        @Override
        public void injectDailyReward(DailyRewardFragment fragment) {
            // isSpecial is the only input that comes from the fragment. Every other argument,
            // including a new ReceiveDailyRewardUseCase, is resolved anew each time the lambda
            // runs. Their order must match DailyRewardViewModel.Factory's constructor.
            fragment.assistedFactory = isSpecial -> new DailyRewardViewModel.Factory(
                    Preconditions.checkNotNullFromComponent(dependencies.getFacebookHelper()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAppPreferences()),
                    receiveDailyRewardUseCase(),
                    Preconditions.checkNotNullFromComponent(dependencies.getAdRewardedManager()),
                    dailyRewardProvider.get(),
                    Preconditions.checkNotNullFromComponent(dependencies.getSpecialOfferNavigator()),
                    Preconditions.checkNotNullFromComponent(dependencies.getProfileTextProvider()),
                    Preconditions.checkNotNullFromComponent(dependencies.getErrorReporter()),
                    Preconditions.checkNotNullFromComponent(dependencies.getMoneyInfoUseCase()),
                    Preconditions.checkNotNullFromComponent(dependencies.getStateHolder()),
                    isSpecial);
        }

        @Override
        public void injectEvtaRex(EvtaRexFragment fragment) {
            // The six lambda parameters come from the fragment and are placed among the
            // component's values in the order EvtaRexViewModelFactory's constructor expects. Each
            // call builds a new use case.
            fragment.viewModelFactory = (rewardAmount, placement, onCloseButtonEvent, onGetButtonEvent, bonusType, navigateOnReward) ->
                    new EvtaRexViewModel.EvtaRexViewModelFactory(
                            rewardAmount,
                            receiveDailyRewardUseCase(),
                            bonusType,
                            Preconditions.checkNotNullFromComponent(dependencies.getAdRewardedManager()),
                            placement,
                            onCloseButtonEvent,
                            onGetButtonEvent,
                            Preconditions.checkNotNullFromComponent(dependencies.getSpecialOfferNavigator()),
                            Preconditions.checkNotNullFromComponent(dependencies.getErrorReporter()),
                            navigateOnReward);
        }
    }

    private static final class DailyRewardProvider implements Provider<DailyRewardRepository> {
        private final RewardDependencies dependencies;

        DailyRewardProvider(RewardDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DailyRewardRepository get() {
            // This provider builds a new manager on every get(). It is used only through the
            // memoized dailyRewardProvider above.
            return new DailyRewardManagerImpl(
                    Preconditions.checkNotNullFromComponent(dependencies.getDailyRewardSettingsRepository()),
                    Preconditions.checkNotNullFromComponent(dependencies.getProfileRepositoryHelper()),
                    Preconditions.checkNotNullFromComponent(dependencies.getErrorReporter()),
                    Preconditions.checkNotNullFromComponent(dependencies.getStateHolder()));
        }
    }
}
