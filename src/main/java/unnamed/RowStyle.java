package unnamed;

/**
 * A row together with the style that makes its view.
 */
public class RowStyle<R, S> {
  /**
   * Neither reference changes after construction.
   */
  public final R row;
  public final S style;

  public RowStyle(R row, S style) {
    this.row = row;
    this.style = style;
  }
}
