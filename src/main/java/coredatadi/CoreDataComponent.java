/*
 * Answers payment repository and suspend-action lookups by delegating each getter to a provider
 * field set from outside, so one instance can back both payment interfaces it implements. The two
 * nested classes adapt a PaymentNetworkDependencies into providers, one for its Retrofit and one
 * for its AppPreferences, querying the component again on every get().
 */
package coredatadi;

import app.common.action.SuspendAction;
import app.payment.PaymentDependencies;
import app.payment.PaymentNetworkDependencies;
import app.payment.PaymentRepository;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import gateway.UserRemoteGateway;
import retrofit2.Retrofit;

/**
 * The provider fields are public and non-final and are assigned from outside. Each getter reads
 * its field at call time, so a field that is still null then throws NullPointerException.
 */
public final class CoreDataComponent implements PaymentDependencies, payments.PaymentComponent {
  public javax.inject.Provider<UserRemoteGateway> sourceProvider;

  public javax.inject.Provider<PaymentRepository> derivedProvider;

  public javax.inject.Provider<SuspendAction> resultProvider;

  @Override
  public final PaymentRepository getPaymentRepository() {
    return derivedProvider.get();
  }

  @Override
  public final SuspendAction getSuspendAction() {
    return resultProvider.get();
  }

  public static final class PrimaryDependency implements javax.inject.Provider {
    public final PaymentNetworkDependencies component;

    public PrimaryDependency(PaymentNetworkDependencies component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      Retrofit retrofit = component.getRetrofit();
      // Dagger's check throws NullPointerException if the component hands back null, instead of
      // passing null on.
      dagger.internal.Preconditions.checkNotNullFromComponent(retrofit);
      return retrofit;
    }
  }

  public static final class SecondaryDependency implements javax.inject.Provider {
    public final PaymentNetworkDependencies component;

    public SecondaryDependency(PaymentNetworkDependencies component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      AppPreferences preferences = component.getCommonComponent();
      // Same null check as the Retrofit provider, applied to the AppPreferences from
      // getCommonComponent.
      dagger.internal.Preconditions.checkNotNullFromComponent(preferences);
      return preferences;
    }
  }
}
