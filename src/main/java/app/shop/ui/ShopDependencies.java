/*
 * Holds the seven ProviderModule providers that ShopFragmentFactory reads each time it builds a
 * ShopViewModel. The field names do not follow the provider types; for example, dataProvider is a
 * WorkSpecProvider. The factory calls get() on six of them, but for stateProvider it reads the
 * component field and calls getCommonComponent().
 */
package app.shop.ui;

import app.feature.shop.ProviderModule;

public final class ShopDependencies {
	public final ProviderModule.ShopAnalyticsProvider analyticsProvider;

	public final ProviderModule.WorkSchedulerProvider actionProvider;

	public final ProviderModule.WorkExecutorProvider eventProvider;

	public final ProviderModule.WorkTrackerProvider navigationProvider;

	public final ProviderModule.WorkDatabaseProvider resultProvider;

	public final ProviderModule.WorkSpecProvider dataProvider;

	public final ProviderModule.WorkConfigProvider stateProvider;

	/**
	 * The parameter order differs from the field declaration order. Each parameter has its own
	 * nested type, so passing them in the wrong positions fails to compile rather than mixing them
	 * up.
	 */
	public ShopDependencies(final ProviderModule.WorkSpecProvider dataProvider, final ProviderModule.WorkConfigProvider stateProvider, final ProviderModule.WorkSchedulerProvider actionProvider, final ProviderModule.WorkExecutorProvider eventProvider, final ProviderModule.WorkDatabaseProvider resultProvider, final ProviderModule.ShopAnalyticsProvider analyticsProvider, final ProviderModule.WorkTrackerProvider navigationProvider) {
		super();
		this.dataProvider = dataProvider;
		this.stateProvider = stateProvider;
		this.actionProvider = actionProvider;
		this.eventProvider = eventProvider;
		this.resultProvider = resultProvider;
		this.analyticsProvider = analyticsProvider;
		this.navigationProvider = navigationProvider;
	}
}
