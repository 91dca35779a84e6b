/*
 * Holds a cue's text and its placement values, each set once by the constructor and never changed.
 * The constructor does no checks: text and alignment may be null, and the numbers keep whatever
 * ranges the caller uses.
 */
package unnamed;

import android.text.Layout;

/**
 * One cue of a subtitle: its text and where and how it is placed in the viewport.
 */
public class SubtitleCue {

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;
    /**
     * A separate flag beside windowColor, because every int is a valid colour and no value of
     * windowColor can mean unset.
     */
    public final boolean windowColorSet;
    public final int windowColor;

    public SubtitleCue(CharSequence text, Layout.Alignment textAlignment, float line, int lineType,
            int lineAnchor, float position, int positionAnchor, float size, boolean windowColorSet,
            int windowColor) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
    }
}
