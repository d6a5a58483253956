package app.chat.util;

import kotlin.jvm.functions.Function2;

/**
 * Returns FALSE for every pair, including identical or null arguments.
 */
public final class AlwaysFalseComparator implements Function2<ct.f, ct.f, Boolean> {
  public static final AlwaysFalseComparator instance = new AlwaysFalseComparator();

  @Override
  public final Boolean invoke(ct.f first, ct.f second) {
    return Boolean.FALSE;
  }
}
