package app.attr;

/**
 * Styleable attribute id arrays.
 */
public final class ResourceIds {
  /**
   * Each array holds exactly one attribute id, so 0 is the only valid index.
   */
  public static final int[] shapeAttrs = {2130969060};

  public static final int[] tintAttrs = {2130969805};
}
