/*
 * Builds a fresh ProfileCardMapperImpl on each profileCardMapper() call, using the store the
 * parent component returns at that moment.
 */
package app.di.chatlink;

import app.cards.ProfileCardMapperImpl;

public final class ChatLinkComponent implements ProfileComponent
{
	public final ParentProfileComponent dependencies;

	public ChatLinkComponent(final ParentProfileComponent dependencies)
	{
		this.dependencies=dependencies;
	}

	public ProfileCardMapperImpl profileCardMapper()
	{
		return new ProfileCardMapperImpl(this.dependencies.getStore());
	}
}
