/*
 * Binds DtoMapper to UserResponseMapper. The factory keeps no state, so InstanceHolder.INSTANCE
 * lets every caller share one factory object.
 */
package interstitialdata;

import app.data.mapper.UserResponseMapper;
import app.profile.mapper.DtoMapper;
import javax.inject.Provider;

/**
 * Each get() call creates a separate UserResponseMapper.
 */
public final class DefaultSourceFactory implements Provider<DtoMapper> {
  @Override
  public final DtoMapper get() {
    return new UserResponseMapper();
  }

  public static final class InstanceHolder {
    public static final DefaultSourceFactory INSTANCE = new DefaultSourceFactory();
  }
}
