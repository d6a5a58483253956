/*
 * Provider that builds a new MessageEventBus on every get(); SingletonHolder keeps one shared
 * instance of the provider itself.
 */
package app.core2;

public final class ObjectProvider implements javax.inject.Provider<MessageEventBus>
{
	public MessageEventBus get()
	{
		return new MessageEventBus();
	}

	public final static class SingletonHolder
	{
		public final static ObjectProvider INSTANCE=new ObjectProvider();
	}
}
