/*
 * fromIndex maps an ordinal to its mode; any index outside 0 to 5, such as -1, gives NONE.
 */
package unnamed;

public enum ScaleType{
  CENTER,
  CENTER_CROP,
  CENTER_INSIDE,
  FIT_CENTER,
  FIT_XY,
  NONE;

  public static ScaleType fromIndex(int index) {
    if (index >= 0 && index <= ScaleType.NONE.ordinal()) {
      return values()[index];
    } else {
      return ScaleType.NONE;
    }
  }
}
