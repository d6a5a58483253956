/*
 * Serves ApiRequest objects from an assignable provider field. It also wraps api.RetrofitProvider
 * as a plain Provider, which passes the module's Retrofit through TraceUtils.checkNotNullComponent
 * before returning it.
 */
package app.network2;

import api.ApiProvider;
import api.ApiRequest;
import app.core.TraceUtils;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiComponent implements ApiProvider {
  public Provider<ApiRequest> apiProvider;

  @Override
  public ApiRequest getCall() {
    // apiProvider has no initializer, so getCall() throws NullPointerException unless the field is
    // assigned first.
    return apiProvider.get();
  }

  public static final class RetrofitProvider implements Provider {
    public final api.RetrofitProvider module;

    public RetrofitProvider(api.RetrofitProvider module) {
      this.module = module;
    }

    @Override
    public Object get() {
      Retrofit result = module.getRetrofit();
      TraceUtils.checkNotNullComponent(result);
      return result;
    }
  }
}
