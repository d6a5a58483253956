/*
 * Builds a BillingUpdateImpl whose only per-call input is a coroutine scope. The other five
 * collaborators come from raw providers stored at construction, and they are fetched and cast on
 * every get().
 */
package inbox;

import app.core2.MainViewModelHolder;
import app.push.PushNotificationHandler;
import app.sync2.SyncSource;
import billing2.BillingRepository;
import billing2.ProblemPurchaseResolver;
import com.vellazo.dating.chat.to.meet.presentation.ui.main.billing.BillingUpdateImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * Assisted factory for BillingUpdateImpl: keeps the injected providers and builds a new instance
 * for each scope it is given.
 */
public final class InboxProvider {
	public final javax.inject.Provider billingManager;
	public final javax.inject.Provider presentManager;
	public final javax.inject.Provider adFreeMediator;
	public final javax.inject.Provider pushManager;
	public final javax.inject.Provider resolveProblemPurchases;

	/**
	 * Argument order matters: each provider must yield the type that the matching cast in get()
	 * expects. Otherwise get() throws ClassCastException when it runs, not at construction.
	 */
	public InboxProvider(final javax.inject.Provider billingManager, final javax.inject.Provider presentManager, final javax.inject.Provider adFreeMediator,
			final javax.inject.Provider pushManager, final javax.inject.Provider resolveProblemPurchases) {
		this.billingManager = billingManager;
		this.presentManager = presentManager;
		this.adFreeMediator = adFreeMediator;
		this.pushManager = pushManager;
		this.resolveProblemPurchases = resolveProblemPurchases;
	}

	/**
	 * Calls each of the five providers once per invocation. Whether two scopes share a
	 * collaborator depends only on how that provider was built, for example memoized through
	 * Providers.
	 */
	public final BillingUpdateImpl get(final CoroutineScope coroutineScope) {
		return new BillingUpdateImpl(coroutineScope,
				(BillingRepository) this.billingManager.get(),
				(MainViewModelHolder) this.presentManager.get(),
				(SyncSource) this.adFreeMediator.get(),
				(PushNotificationHandler) this.pushManager.get(),
				(ProblemPurchaseResolver) this.resolveProblemPurchases.get());
	}
}
