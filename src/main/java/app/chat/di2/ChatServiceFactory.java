/*
 * Provider returning a new PublicIdSetStore on each get(); InstanceHolder keeps one shared
 * provider.
 */
package app.chat.di2;

import javax.inject.Provider;

public final class ChatServiceFactory implements Provider<Object> {
  @Override
  public final Object get() {
    return new PublicIdSetStore();
  }

  public static final class InstanceHolder {
    public static final ChatServiceFactory instance = new ChatServiceFactory();
  }
}
