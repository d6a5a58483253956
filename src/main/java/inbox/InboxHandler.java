/*
 * Adapts InboxProvider to the BillingComponentFactory interface. Each createBillingComponent call
 * is forwarded with the caller's view-model scope, so every call yields a new BillingUpdateImpl
 * bound to that scope.
 */
package inbox;

import billing5.BillingComponentFactory;
import com.vellazo.dating.chat.to.meet.presentation.ui.main.billing.BillingUpdateImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * The BillingComponentFactory the main screen gets: hands each call to the InboxProvider.
 */
public final class InboxHandler implements BillingComponentFactory {
	public final InboxProvider delegateFactory;

	public InboxHandler(final InboxProvider delegateFactory) {
		this.delegateFactory = delegateFactory;
	}

	@Override
	public final BillingUpdateImpl createBillingComponent(final CoroutineScope viewModelScope) {
		return this.delegateFactory.get(viewModelScope);
	}
}
