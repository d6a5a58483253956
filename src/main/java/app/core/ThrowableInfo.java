/*
 * Holds a throwable's class name, message and stack trace, and links causes through cause until
 * null; the array is kept as passed, not copied.
 */
package app.core;

import androidx.annotation.Nullable;

public final class ThrowableInfo {
  public final String className;
  public final String message;
  public final StackTraceElement[] stackTrace;
  @Nullable public final ThrowableInfo cause;

  public ThrowableInfo(
      String className,
      String message,
      StackTraceElement[] stackTrace,
      @Nullable ThrowableInfo cause) {
    this.className = className;
    this.message = message;
    this.stackTrace = stackTrace;
    this.cause = cause;
  }
}
