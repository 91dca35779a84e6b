/*
 * Subtitle cue carrying an int sortIndex, ordered so that sorting puts higher indexes first.
 */
package unnamed;

import android.text.Layout;

import androidx.annotation.NonNull;

/**
 * A subtitle cue with a sort index.
 */
public final class SortedLayout extends SubtitleCue implements Comparable<SortedLayout> {

  public final int sortIndex;

  public SortedLayout(
      CharSequence text,
      Layout.Alignment textAlignment,
      float line,
      int lineType,
      int lineAnchor,
      float position,
      int positionAnchor,
      float size,
      boolean windowColorSet,
      int windowColor,
      int sortIndex) {
    super(
        text,
        textAlignment,
        line,
        lineType,
        lineAnchor,
        position,
        positionAnchor,
        size,
        windowColorSet,
        windowColor);
    this.sortIndex = sortIndex;
  }

  /**
   * Compares rather than subtracts, so extreme indexes cannot overflow. Example: indexes 1, 5 and
   * 3 sort to 5, 3, 1, and equal indexes compare as 0.
   */
  @Override
  public int compareTo(@NonNull SortedLayout another) {
    // Higher sort index comes first
    if (another.sortIndex < sortIndex) return -1;
    else if (another.sortIndex > sortIndex) return 1;
    else return 0;
  }
}
