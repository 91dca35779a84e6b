/*
 * Formats a printf-style pattern while keeping styling spans, both the spans in the pattern and
 * the spans attached to each argument. The constructor splits the pattern into literal and
 * placeholder tokens. Callers then register arguments with addArg or putArg, and format renders
 * every token into a new SpannableStringBuilder. Pattern spans are shifted by each earlier token's
 * change in length and then reapplied. Last, each placeholder's argument spans are laid over the
 * range it recorded while rendering.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.IllegalFormatPrecisionException;
import java.util.List;
import java.util.UnknownFormatConversionException;

public class TextFormatter {
    
    public List<Token> tokens;
    public CharSequence value;
    /**
     * Keyed by zero-based slot; placeholder number k reads slot k - 1, and number 0 also reads
     * slot 0.
     */
    public SparseArray<ArgEntry> spanArgs = new SparseArray<>();
    /**
     * Next slot that addArg fills. putArg does not move it, so mixing the two can overwrite an
     * entry.
     */
    public int nextArgIndex = 0;

    public TextFormatter(CharSequence format) {
        this.tokens = tokenize(format);
        this.value = format;
    }

    /**
     * Shifts the span borders by the length difference of a token that starts before them
     */
    public final void shiftSpan(SpanInfo spanInfo, int tokenStart, int tokenLengthDifference) {
        // Original positions are compared because tokenStart is in pattern coordinates, while
        // start and end already carry earlier shifts.
        if (tokenStart < spanInfo.getOriginalStart(spanInfo)) {
            spanInfo.setStart(spanInfo, spanInfo.getStart(spanInfo) - tokenLengthDifference);
        }

        // A token that starts inside the span pulls the end back by at most the overlap, so
        // shrinking output cannot move the end past the token's start. Growth, a negative
        // difference, is applied in full.
        if (tokenStart < spanInfo.getOriginalEnd(spanInfo)) {
            spanInfo.setEnd(spanInfo, spanInfo.getEnd(spanInfo) - Math.min(
                    tokenLengthDifference,
                    spanInfo.getOriginalEnd(spanInfo) - tokenStart));
        }
    }

    public CharSequence format() {
        SpannableStringBuilder formatted = new SpannableStringBuilder();
        List<SpanInfo> originalSpans = collectSpans(value);

        int tokenStart = 0;
        for (Token token : tokens) {
            int appendedLength = token.appendTo(formatted, spanArgs);
            // Example: "Hi %s!" with "Bob". The "%s" token at 3 has length 2 but appends 3, so the
            // difference is -1 and a span on "!" moves from 5..6 to 6..7.
            int tokenLengthDifference = token.length - appendedLength;

            // We need to shift all spans to the left that are after the token start index
            for (int i = 0; i < originalSpans.size(); i++) {
                SpanInfo spanInfo = originalSpans.get(i);
                shiftSpan(spanInfo, tokenStart, tokenLengthDifference);
            }

            tokenStart += token.length;
        }

        applySpans(formatted, originalSpans);
        // Must follow the loop, because the loop records each placeholder's output range.
        applyPlaceholders(formatted);

        return formatted;
    }

    public final void applySpans(SpannableStringBuilder formatted, List<SpanInfo> originalSpans) {
        for (SpanInfo spanInfo : originalSpans) {
            formatted.setSpan(spanInfo.getSpan(spanInfo), spanInfo.getStart(spanInfo),
                    spanInfo.getEnd(spanInfo), spanInfo.getFlags(spanInfo));
        }
    }

    /**
     * Copies every span of a Spanned pattern, with its end clamped to the text length; any other
     * CharSequence gives an empty list.
     */
    public final List<SpanInfo> collectSpans(CharSequence text) {
        List<SpanInfo> spans = new ArrayList<>();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            for (Object span : spanned.getSpans(0, text.length(), Object.class)) {
                int end = spanned.getSpanEnd(span);
                if (text.length() < end) {
                    end = text.length();
                }
                spans.add(new SpanInfo(
                        span, spanned.getSpanStart(span), end,
                        spanned.getSpanFlags(span)));
            }
        }
        return spans;
    }

    public final void applyPlaceholders(SpannableStringBuilder formatted) {
        for (Token token : tokens) {
            token.applySpan(formatted, spanArgs);
        }
    }

    /**
     * Splits the pattern into literal runs, which end at the next percent sign, and placeholders
     * numbered for argument lookup; %% and %n are numbered -1.
     */
    public final List<Token> tokenize(CharSequence spannedFormat) {
        List<Token> tokens = new ArrayList<>();
        String format = spannedFormat.toString();
        int position = 0;
        int previousArgIndex = 0;

        while (position < format.length()) {
            int end = format.indexOf('%', position);
            switch (format.charAt(position)) {
                case '%': {
                    int argIndex = -1;
                    // A lone percent sign at the end throws UnknownFormatConversionException, and
                    // a dot followed by a non-digit throws IllegalFormatPrecisionException.
                    FormatSpec formatSpec = new FormatSpec(format.substring(position + 1));
                    if ("%".equals(formatSpec.conversion) || "n".equals(formatSpec.conversion)) {
                        // Placeholders without an argument keep index -1 and take no slot.
                        argIndex = -1;
                    } else if (formatSpec.getArgumentIndex() > 0 && previousArgIndex <= 0) {
                        // An explicit n$ index counts only before any plain placeholder, and -1
                        // then marks explicit mode.
                        argIndex = formatSpec.getArgumentIndex();
                        previousArgIndex = -1;
                    } else if (previousArgIndex >= 0) {
                        // Plain placeholders count up from 1. After one, explicit indices are
                        // ignored, so "%s %1$s" numbers them 1 and 2.
                        argIndex = ++previousArgIndex;
                    } else {
                        previousArgIndex = -1;
                        // A plain placeholder in explicit mode gets 0, which reads slot 0. So
                        // "%1$s %s" numbers them 1 and 0, and both show the first argument.
                        argIndex = 0;
                    }
                    // The token text drops any n$ prefix because it is later formatted with a
                    // single argument, but its length still counts the prefix: "%2$s" becomes "%s"
                    // with length 4.
                    tokens.add(new PlaceholderToken("%" + formatSpec.getSpec(),
                            formatSpec.getLength() + 1, argIndex));
                    position += formatSpec.getLength() + 1;
                    break;
                }
                default:
                    if (end == -1) {
                        end = format.length();
                    }
                    tokens.add(new TextToken(spannedFormat.subSequence(position, end), end - position));
                    position = end;
            }
        }
        return tokens;
    }

    /**
     * Fills slots 0, 1, 2 in call order, serving plain placeholders 1, 2, 3; the trailing spans
     * are laid over that argument's output.
     */
    public TextFormatter addArg(Object span, Object... placeholderSpans) {
        return putArg(nextArgIndex++, span, placeholderSpans);
    }

    public TextFormatter putArg(int index, Object span, Object... placeholderSpans) {
        spanArgs.put(index, new ArgEntry(span, placeholderSpans));
        return this;
    }

    /**
     * value is the sole String.format argument; args are the span objects applied over its output.
     */
    public static final class ArgEntry {
        public final Object value;
        public final Object[] args;

        public ArgEntry(Object value, Object[] args) {
            this.value = value;
            this.args = args;
        }
    }

    /**
     * length is the size in the pattern and appendTo returns the size in the output; format shifts
     * spans by the gap.
     */
    public static abstract class Token {
        public final CharSequence value;
        public final int length;

        public Token(CharSequence value, int length) {
            this.value = value;
            this.length = length;
        }

        public abstract int appendTo(SpannableStringBuilder result, SparseArray<ArgEntry> spanArgs);

        public abstract void applySpan(SpannableStringBuilder formatted, SparseArray<ArgEntry> spanArgs);

        @Override
        public String toString() {
            return "Token{value='" + value + "'}";
        }
    }

    public static class TextToken extends Token {
        public TextToken(CharSequence value, int length) {
            super(value, length);
        }

        @Override
        public int appendTo(SpannableStringBuilder result, SparseArray<ArgEntry> spanArgs) {
            int start = result.length();
            result.append(value);
            return result.length() - start;
        }

        @Override
        public void applySpan(SpannableStringBuilder formatted, SparseArray<ArgEntry> spanArgs) {
            // NOP
        }
    }

    public static class PlaceholderToken extends Token {
        /**
         * Number from tokenize: -1 for %% and %n, 0 for a plain placeholder in explicit mode, else
         * 1 and up.
         */
        public int index;
        public int start;
        public int end;

        public PlaceholderToken(CharSequence value, int length, int index) {
            super(value, length);
            this.index = index;
        }

        @Override
        public int appendTo(SpannableStringBuilder formatted, SparseArray<ArgEntry> spanArgs) {
            int argIndex = index != 0 ? index - 1 : 0;

            ArgEntry entry = spanArgs.get(argIndex);
            start = formatted.length();
            // With no entry the spec gets no argument. That suits %% and %n, which map to slot -2,
            // but throws MissingFormatArgumentException for a spec that needs a value.
            if (entry == null) {
                formatted.append(String.format(value.toString()));
            } else {
                formatted.append(String.format(value.toString(), entry.value));
            }
            end = formatted.length();
            return end - start;
        }

        @Override
        public void applySpan(SpannableStringBuilder formatted, SparseArray<ArgEntry> spanArgs) {
            int argIndex = index != 0 ? index - 1 : 0;

            ArgEntry entry = spanArgs.get(argIndex);
            if (entry != null) {
                for (int i = 0; i < entry.args.length; i++) {
                    formatted.setSpan(entry.args[i], start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        @Override
        public String toString() {
            return "PlaceholderToken{" +
                    "index=" + index +
                    ", " + super.toString() +
                    '}';
        }
    }

    /**
     * start and end move with each shift, while originalStart and originalEnd keep the pattern
     * positions that shiftSpan compares against.
     */
    public static class SpanInfo {
        public Object span;
        public int start;
        public int end;
        public int flags;
        public int originalStart;
        public int originalEnd;

        public SpanInfo(Object span, int start, int end, int flags) {
            this.span = span;
            this.start = start;
            this.end = end;
            this.flags = flags;

            this.originalStart = start;
            this.originalEnd = end;
        }

        public static void setStart(SpanInfo spanInfo, int start) {
            spanInfo.start = start;
        }

        public static void setEnd(SpanInfo spanInfo, int end) {
            spanInfo.end = end;
        }

        public static int getStart(SpanInfo spanInfo) {
            return spanInfo.start;
        }

        public static int getEnd(SpanInfo spanInfo) {
            return spanInfo.end;
        }

        public static int getFlags(SpanInfo spanInfo) {
            return spanInfo.flags;
        }

        public static Object getSpan(SpanInfo spanInfo) {
            return spanInfo.span;
        }

        public static int getOriginalStart(SpanInfo spanInfo) {
            return spanInfo.originalStart;
        }

        public static int getOriginalEnd(SpanInfo spanInfo) {
            return spanInfo.originalEnd;
        }
    }

    /**
     * Parses one specifier from the text after a percent sign, in order: n$ index, flags, width,
     * precision, t or T, then the conversion. pos indexes spec, while length counts every consumed
     * character including the n$ prefix.
     */
    public static class FormatSpec {

        public String spec;

        public int pos;
        public int length;

        public String argumentIndex;
        public String flags;
        public String width;
        public String precision;
        public String dateConversion;
        public String conversion;

        public FormatSpec(String spec) {
            this.spec = spec;
            pos = 0;

            if (peekDigit()) {
                String number = readNumber();
                if (peek() == '$') {
                    this.argumentIndex = number;
                    // Cuts the index and dollar sign off spec so getSpec excludes them. pos
                    // restarts at 0, and length++ counts the dollar sign, which was never taken.
                    this.spec = spec.substring(pos + 1);
                    pos = 0;
                    length++;
                } else if (number.charAt(0) == '0') {
                    // we have already consumed it but can't allow
                    // the leading zero to be passed on to flags.
                    rewind(number.length());
                } else {
                    // Any other number without $ is the width and skips the flag loop: "5d" gives
                    // width "5".
                    width = number;
                }
            }

            flags = "";
            while (width == null && ",-(+# 0<".indexOf(peek()) >= 0) {
                flags += take();
            }

            if (width == null && peekDigit()) {
                width = readNumber();
            }

            if (peek() == '.') {
                take();
                if (peekDigit()) {
                    precision = readNumber();
                } else {
                    throw new IllegalFormatPrecisionException(peek());
                }
            }

            // t or T is followed by the real conversion: "tY" gives dateConversion "t" and
            // conversion "Y".
            if (peek() == 't' || peek() == 'T') {
                dateConversion = String.valueOf(take());
            }

            conversion = String.valueOf(take());
            this.spec = this.spec.substring(0, pos);
        }

        public final char take() {
            if (atEnd()) {
                throw new UnknownFormatConversionException("End of String");
            }
            length++;
            return spec.charAt(pos++);
        }

        public final String readNumber() {
            int start = pos;
            while (peekDigit()) {
                take();
            }
            return spec.substring(start, pos);
        }

        public final boolean peekDigit() {
            return !atEnd() && Character.isDigit(peek());
        }

        public final boolean atEnd() {
            return pos == spec.length();
        }

        public final void rewind(int len) {
            pos -= len;
            length -= len;
        }

        public final char peek() {
            if (atEnd()) {
                throw new UnknownFormatConversionException("End of String");
            }
            return spec.charAt(pos);
        }

        public int getArgumentIndex() {
            return argumentIndex != null ? Integer.parseInt(argumentIndex) : 0;
        }

        public int getLength() {
            return length;
        }

        public String getSpec() {
            return spec;
        }
    }


}
