package app.core;

/**
 * Interface for filtering stack trace.
 */
public interface StackTraceFilter {

  /**
   * Returns the filtered stack trace.
   */
  StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
