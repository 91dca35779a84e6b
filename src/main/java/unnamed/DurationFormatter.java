/*
 * Builds a spannable countdown from a duration; each unit is a zero-padded number followed by a
 * letter that alone gets the colour span.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

import org.threeten.bp.Duration;

/** Writes a countdown as "2d 03h 04m 05s", the unit letters in the given colour. */
public final class DurationFormatter {

    public static CharSequence format(Duration duration, int unitColor, boolean withSeconds) {
        // Negative durations clamp to zero, so a passed draw shows "00h 00m" and any fraction of a
        // second is dropped.
        long seconds = Math.max(0, duration.getSeconds());
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Days appear only from one day up and are padded too: 183845 seconds gives "02d 03h 04m
        // 05s".
        long days = seconds / 86400;
        if (days > 0) {
            append(text, days, "d", unitColor);
        }
        append(text, seconds / 3600 % 24, "h", unitColor);
        append(text, seconds / 60 % 60, "m", unitColor);
        if (withSeconds) {
            append(text, seconds % 60, "s", unitColor);
        }
        return text;
    }

    private static void append(SpannableStringBuilder text, long value, String unit, int unitColor) {
        if (text.length() > 0) {
            text.append(' ');
        }
        // Locale.ROOT keeps ASCII digits whatever the device locale.
        text.append(String.format(Locale.ROOT, "%02d", value));
        int start = text.length();
        text.append(unit);
        // Exclusive at both ends, so the space and digits appended later don't take the colour.
        text.setSpan(new ForegroundColorSpan(unitColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
