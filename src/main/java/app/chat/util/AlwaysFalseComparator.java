/*
 * Two-argument function that ignores both arguments and always returns Boolean.FALSE, shared
 * through instance.
 */
package app.chat.util;

import kotlin.jvm.functions.Function2;

public final class AlwaysFalseComparator implements Function2<Object, Object, Boolean> {
  public static final AlwaysFalseComparator instance = new AlwaysFalseComparator();

  @Override
  public final Boolean invoke(Object first, Object second) {
    return Boolean.FALSE;
  }
}
