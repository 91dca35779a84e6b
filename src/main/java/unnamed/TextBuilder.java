package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** Builds styled text: a span set with applySpan covers the text appended after it. */
public final class TextBuilder {
    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    public Object pendingSpan;

    public TextBuilder append(CharSequence text) {
        int start = builder.length();
        builder.append(text);
        if (pendingSpan != null) {
            builder.setSpan(pendingSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pendingSpan = null;
        }
        return this;
    }

    public TextBuilder applySpan(Object span) {
        pendingSpan = span;
        return this;
    }

    public CharSequence build() {
        return builder;
    }
}
