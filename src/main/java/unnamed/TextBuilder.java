/*
 * Builds styled text. applySpan queues span objects, and the next append attaches every queued
 * span to exactly the range it just added, then empties the queue. Each span therefore covers one
 * append only, and spans queued with no later append are never attached.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/** Builds styled text: the spans set with applySpan cover the text appended next. */
public final class TextBuilder {
    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    public final List<Object> pendingSpans = new ArrayList<>();

    public TextBuilder append(CharSequence text) {
        int start = builder.length();
        builder.append(text);
        for (Object span : pendingSpans) {
            // The span is exclusive at both ends, so text appended later does not extend it.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        pendingSpans.clear();
        return this;
    }

    public TextBuilder applySpan(Object span) {
        pendingSpans.add(span);
        return this;
    }

    public CharSequence build() {
        return builder;
    }
}
