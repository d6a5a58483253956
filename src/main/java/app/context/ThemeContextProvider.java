/*
 * Supplies a new ExifBase64ImageEncoder on each call, built over the Context that the wrapped
 * ContextProvider returns.
 */
package app.context;

import android.content.Context;

import app.core.TraceUtils;
import app.image.ExifBase64ImageEncoder;

public final class ThemeContextProvider implements ThemeResourcesProvider {

  public final ContextProvider contextProvider;

    @Override
    public final ExifBase64ImageEncoder createThemeResources() {
      Context context = this.contextProvider.getContext();
      // The Context goes through TraceUtils.checkNotNullComponent before the encoder is built from
      // it.
      TraceUtils.checkNotNullComponent(context);
      return new ExifBase64ImageEncoder(context);
    }

  public ThemeContextProvider(ContextProvider contextProvider) {
    this.contextProvider = contextProvider;
  }
}
