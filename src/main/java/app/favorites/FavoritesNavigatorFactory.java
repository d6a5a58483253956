/*
 * Provides EventQueue bindings as WrappingCounterEvents. The factory holds no state, so
 * InstanceHolder keeps one shared instance for all callers.
 */
package app.favorites;

import app.WrappingCounterEvents;
import app.session4.EventQueue;
import javax.inject.Provider;

/**
 * Each get() call creates a separate WrappingCounterEvents.
 */
public final class FavoritesNavigatorFactory implements Provider<EventQueue> {
  @Override
  public final EventQueue get() {
    return new WrappingCounterEvents();
  }

  public static final class InstanceHolder {
    public static final FavoritesNavigatorFactory INSTANCE = new FavoritesNavigatorFactory();
  }
}
