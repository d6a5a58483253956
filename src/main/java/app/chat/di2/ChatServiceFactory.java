package app.chat.di2;

import sr.b_2;

/**
 * Every get() call returns a new PublicIdSetStore.
 */
public final class ChatServiceFactory implements b_2<Object> {
  @Override
  public final Object get() {
    return new PublicIdSetStore();
  }

  /**
   * One shared factory instance; it holds no fields.
   */
  public static final class InstanceHolder {
    public static final ChatServiceFactory instance = new ChatServiceFactory();
  }
}
