package app.support;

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
  }
}
