/*
 * Turns a BillingDependencies into a BillingComponent whose three getters hand out the billing
 * manager, the facade and the problem-purchase resolver. Factory.create checks the dependencies
 * and builds BillingComponentImpl, which wraps one provider per object in Providers.memoize. The
 * resolver's provider is built on the manager's memoized provider rather than on the dependencies,
 * so the resolver and getProductCatalog draw on the same wrapper. The provider classes only store
 * their inputs; the objects themselves are made inside their get methods.
 */
package app.billing;

import android.content.Context;

import billing2.BillingRepository;
import billing3.BillingFacade;
import billing4.PurchaseRepository;
import com.valrovio.chat.to.flirt.billing.BillingAnalyticsImpl;
import com.valrovio.chat.to.flirt.billing.manager.BillingManagerImpl;
import com.valrovio.chat.to.flirt.billing.manager.ResolveProblemPurchasesImpl;

import dagger.internal.Preconditions;
import inject.Providers;
import javax.inject.Provider;

/**
 * Builds the billing component from its BillingDependencies. The billing manager, the facade and
 * the problem-purchase resolver are each built once per component.
 */
public final class DaggerBillingComponent {
    private DaggerBillingComponent() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        public BillingComponent create(BillingDependencies dependencies) {
            // A null dependencies argument fails here, before any component exists, rather than
            // later inside a provider's get.
            Preconditions.checkNotNull(dependencies);
            return new BillingComponentImpl(dependencies);
        }
    }

    /**
     * Holds the three memoized providers; the getters only delegate to them, so repeated calls
     * return whatever each wrapper hands back.
     */
    private static final class BillingComponentImpl implements BillingComponent {
        private final BillingDependencies dependencies;

        private final Provider<BillingRepository> billingManagerProvider;

        private final Provider<BillingFacade> billingFacadeProvider;

        /**
         * Built from billingManagerProvider, not from the dependencies.
         */
        private final Provider<ResolveProblemPurchasesImpl> problemPurchasesProvider;

        private BillingComponentImpl(BillingDependencies dependencies) {
            this.dependencies = dependencies;
            this.billingManagerProvider = Providers.memoize(new BillingManagerProvider(dependencies));
            this.billingFacadeProvider = Providers.memoize(new BillingFacadeProvider(dependencies));
            // Must follow the line that assigns billingManagerProvider, since the resolver's
            // provider is handed that field.
            this.problemPurchasesProvider = Providers.memoize(new ProblemPurchasesProvider(billingManagerProvider));
        }

        @Override
        public BillingFacade getPurchaseRepository() {
            return billingFacadeProvider.get();
        }

        @Override
        public BillingRepository getProductCatalog() {
            return billingManagerProvider.get();
        }

        @Override
        public ResolveProblemPurchasesImpl getProblemPurchasesResolver() {
            return problemPurchasesProvider.get();
        }
    }

    private static final class BillingManagerProvider implements Provider<BillingRepository> {
        private final BillingDependencies dependencies;

        BillingManagerProvider(BillingDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public BillingRepository get() {
            // Every dependency passes through checkNotNullFromComponent, which throws if the
            // BillingDependencies getter returned null, so a missing binding surfaces on the first
            // billing request.
            Context context = Preconditions.checkNotNullFromComponent(dependencies.getContext());
            // Read once and passed to both BillingAnalyticsImpl and BillingManagerImpl, so one
            // build gives both the same purchase repository.
            PurchaseRepository purchaseRepository = Preconditions.checkNotNullFromComponent(dependencies.getPurchaseRepository());
            BillingAnalyticsImpl billingAnalytics = new BillingAnalyticsImpl(
                    Preconditions.checkNotNullFromComponent(dependencies.getErrorReporter()),
                    Preconditions.checkNotNullFromComponent(dependencies.getStateHolder()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAppPreferences()),
                    Preconditions.checkNotNullFromComponent(dependencies.getParentComponent()),
                    purchaseRepository);
            return new BillingManagerImpl(context, billingAnalytics, purchaseRepository,
                    Preconditions.checkNotNullFromComponent(dependencies.getBillingBalanceUpdater()));
        }
    }

    private static final class BillingFacadeProvider implements Provider<BillingFacade> {
        private final BillingDependencies dependencies;

        BillingFacadeProvider(BillingDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public BillingFacade get() {
            // Reads the purchase repository through its own getter call, separate from the one
            // BillingManagerProvider makes.
            return new BillingFacade(Preconditions.checkNotNullFromComponent(dependencies.getPurchaseRepository()));
        }
    }

    private static final class ProblemPurchasesProvider implements Provider<ResolveProblemPurchasesImpl> {
        private final Provider<BillingRepository> billingManagerProvider;

        ProblemPurchasesProvider(Provider<BillingRepository> billingManagerProvider) {
            this.billingManagerProvider = billingManagerProvider;
        }

        @Override
        public ResolveProblemPurchasesImpl get() {
            // Asking for the resolver first also triggers the billing manager's build through the
            // shared provider.
            return new ResolveProblemPurchasesImpl(billingManagerProvider.get());
        }
    }
}
