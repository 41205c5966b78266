/*
 * Holds one extra resource id as a compile-time int constant.
 */
package app.pageloader;

public final class ResourceIdsExtra {
  public static final int extraId01 = 2131755011;
}
