package ads;

import com.vellazo.dating.chat.to.meet.presentation.ui.main.adbanner.AdBannerUpdateImpl;
import kotlinx.coroutines.CoroutineScope;
import pairs.ProviderPair;

/**
 * The AdBannerUpdateFactory the main screen gets: hands each call to the ProviderPair.
 */
public final class AdsProvider implements AdBannerUpdateFactory {
	public final ProviderPair delegateFactory;

	public AdsProvider(final ProviderPair delegateFactory) {
		this.delegateFactory = delegateFactory;
	}

	@Override
	public final AdBannerUpdateImpl create(final CoroutineScope scope) {
		return this.delegateFactory.get(scope);
	}
}
