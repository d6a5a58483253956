package app.support;

import inject.Providers;
import javax.inject.Provider;
import tutorial.TutorialTargetTracker;
import tutorial.ViewTutorialTargetTracker;

/**
 * Each get() call creates a separate ViewTutorialTargetTracker.
 */
public final class SupportViewModelFactory implements Provider<TutorialTargetTracker> {
  @Override
  public final TutorialTargetTracker get() {
    return new ViewTutorialTargetTracker();
  }

  public static final class InstanceHolder {
    public static final SupportViewModelFactory INSTANCE = new SupportViewModelFactory();

    /**
     * The one tracker of the app: ModuleHolder keeps its support component weakly and builds it
     * again once collected, while the tabs and Hot keep the tracker they recorded their targets in.
     */
    public static final Provider<TutorialTargetTracker> TRACKER = Providers.provider(INSTANCE);
  }
}
