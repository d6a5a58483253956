package pairs;

import ads.AdEventHandler;
import app.sync2.SyncSource;
import com.vellazo.dating.chat.to.meet.presentation.ui.main.adbanner.AdBannerUpdateImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * Assisted factory for AdBannerUpdateImpl: keeps the two injected providers and builds a new
 * instance for each scope it is given.
 */
public final class ProviderPair {
	public final javax.inject.Provider adFreeMediator;
	public final javax.inject.Provider adBannerAnalytics;

	public ProviderPair(final javax.inject.Provider adFreeMediator, final javax.inject.Provider adBannerAnalytics) {
		this.adFreeMediator = adFreeMediator;
		this.adBannerAnalytics = adBannerAnalytics;
	}

	public final AdBannerUpdateImpl get(final CoroutineScope coroutineScope) {
		return new AdBannerUpdateImpl(coroutineScope, (SyncSource) this.adFreeMediator.get(), (AdEventHandler) this.adBannerAnalytics.get());
	}
}
