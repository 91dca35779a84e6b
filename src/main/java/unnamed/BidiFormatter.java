/*
 * Wraps text in Unicode direction marks so it displays correctly inside a surrounding
 * left-to-right or right-to-left context. unicodeWrapWith asks a heuristic for the text's overall
 * direction. When that direction differs from the context, it puts embedding marks around the
 * text. When isolation is on, it also adds a leading and a trailing LRM or RLM, chosen from the
 * direction at the text's start and end. DirectionalityEstimator finds those edge directions by
 * walking the characters forwards or backwards and tracking embedding levels. Builder takes the
 * context from the default locale and returns one of two shared instances when the defaults are
 * kept.
 */
package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.text.TextUtilsCompat;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * Direction of the surrounding text; unicodeWrapWith chooses its marks and embeddings relative
     * to it.
     */
    public final boolean isRtlContext;
    /**
     * Bit set of options; only the FLAG_STEREO_RESET bit is read here, by isStereoReset.
     */
    public final int flags;
    public final TextDirectionHeuristicCompat textDirectionHeuristic;
    public static final TextDirectionHeuristicCompat DEFAULT_TEXT_DIRECTION_HEURISTIC;
    private static final String EMPTY_STRING = "";
    private static final int FLAG_STEREO_RESET = 2;
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    public static final String LRM_STRING;
    public static final String RLM_STRING;

    public static boolean isRtlLocale(Locale locale) {
        // Compares against 1, Android's right-to-left layout direction value.
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == 1;
    }

    public boolean isStereoReset() {
        // With the default flags of 2 this is true, so both shared instances add a leading mark
        // when isolating.
        return ((flags & FLAG_STEREO_RESET) != 0);
    }

    public BidiFormatter(boolean isRtlContext, int flags, TextDirectionHeuristicCompat heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = heuristic;
    }

    public static BidiFormatter getDefaultInstance() {
        return (new Builder()).build();
    }

    /**
     * Uses the formatter's own heuristic and always isolates, so a leading and a trailing mark may
     * both be added.
     */
    public CharSequence unicodeWrap(CharSequence text) {
        return this.unicodeWrapWith(text, this.textDirectionHeuristic, true);
    }

    /**
     * Returns -1 for left-to-right, 1 for right-to-left or 0 for undecided; HTML skipping is off
     * because false is passed.
     */
    public static int getEntryDirection(CharSequence text) {
        return (new DirectionalityEstimator(text, false)).estimateEntryDirection();
    }

    public static int getExitDirection(CharSequence text) {
        return (new DirectionalityEstimator(text, false)).estimateExitDirection();
    }

    /**
     * Gives the mark that restores the context direction after the text. In a left-to-right
     * context, text judged right-to-left or ending right-to-left gets LRM. In a right-to-left
     * context, text judged left-to-right or ending left-to-right gets RLM. Otherwise the result is
     * the empty string. The heuristic is checked first, so getExitDirection runs only when the
     * heuristic did not already decide.
     */
    public final String getTrailingMark(CharSequence text, TextDirectionHeuristicCompat heuristic) {
        boolean isRtl = heuristic.isRtl(text, 0, text.length());
        if (!this.isRtlContext && (isRtl || getExitDirection(text) == 1)) {
            return LRM_STRING;
        } else {
            return this.isRtlContext && (!isRtl || getExitDirection(text) == -1) ? RLM_STRING : EMPTY_STRING;
        }
    }

    /**
     * Same choice as getTrailingMark, but it uses the entry direction, so the mark guards the
     * boundary before the text.
     */
    public final String getLeadingMark(CharSequence text, TextDirectionHeuristicCompat heuristic) {
        boolean isRtl = heuristic.isRtl(text, 0, text.length());
        if (!this.isRtlContext && (isRtl || getEntryDirection(text) == 1)) {
            return LRM_STRING;
        } else {
            return this.isRtlContext && (!isRtl || getEntryDirection(text) == -1) ? RLM_STRING : EMPTY_STRING;
        }
    }

    /**
     * Returns null for null text. Example: in a left-to-right context, with isolate true and
     * right-to-left text, the result is LRM, then U+202B, the text and U+202C, then a trailing
     * LRM. When the text already matches the context, only the text and any non-empty marks are
     * appended.
     */
    public CharSequence unicodeWrapWith(CharSequence text, TextDirectionHeuristicCompat heuristic, boolean isolate) {
        if (text == null) {
            return null;
        } else {
            // Computed once; the mark calls below are given the fixed RTL or LTR heuristic, so
            // they agree with this decision.
            boolean isRtl = heuristic.isRtl(text, 0, text.length());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String mark;
            // The leading mark needs both the stereo-reset flag and isolation; the trailing one
            // needs only isolation.
            if (this.isStereoReset() && isolate) {
                mark = this.getLeadingMark(text, isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR);
                builder.append(mark);
            }

            // An embedding is added only when the text's direction differs from the context. It
            // opens with U+202B (right-to-left embedding) or U+202A (left-to-right embedding) and
            // closes with U+202C (pop directional formatting).
            if (isRtl != this.isRtlContext) {
                builder.append(isRtl ? '\u202B' : '\u202A');
                builder.append(text);
                builder.append('\u202C');
            } else {
                builder.append(text);
            }

            if (isolate) {
                mark = this.getTrailingMark(text, isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR);
                builder.append(mark);
            }

            // The builder itself is returned as the CharSequence; it is not converted to a String.
            return builder;
        }
    }

    static {
        // Assigned before the two instances below are built, because they read this field and
        // would otherwise store null.
        DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        // U+200E is the left-to-right mark and U+200F the right-to-left mark.
        LRM_STRING = Character.toString('\u200E');
        RLM_STRING = Character.toString('\u200F');
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false, FLAG_STEREO_RESET, DEFAULT_TEXT_DIRECTION_HEURISTIC);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true, FLAG_STEREO_RESET, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    }

    /**
     * Estimates the direction at the start or end of text from Java's per-character directionality
     * classes. pos and lastChar form a cursor shared by the scanning methods, so one instance must
     * not run two scans at once; the static helpers in the outer class create a fresh instance per
     * call.
     */
    public static class DirectionalityEstimator {
        /**
         * Directionality of every char below U+0700, filled once in the static block so that
         * common characters skip Character.getDirectionality.
         */
        public static final byte[] DIR_TYPE_CACHE = new byte[1792];
        public final CharSequence text;
        public final boolean isHtml;
        public final int length;
        /**
         * Cursor: the index of the next char to read going forward, or one past the next char
         * going backward.
         */
        public int pos;
        public char lastChar;

        public DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            this.length = this.text.length();
        }

        /**
         * Returns -1 for left-to-right, 1 for right-to-left and 0 when undecided. The codes follow
         * Character: 0 is left-to-right, 1 and 2 are right-to-left, 14 and 15 open left-to-right
         * embeddings or overrides, 16 and 17 open right-to-left ones, and 18 pops one. A strong
         * char at level 0 decides at once; the first other char found inside an embedding stops
         * the scan.
         */
        public int estimateEntryDirection() {
            this.pos = 0;
            int embeddingLevel = 0;
            int embeddingLevelDirection = 0;
            int firstNonEmptyEmbeddingLevel = 0;

            // The loop ends once firstNonEmptyEmbeddingLevel becomes non-zero. Non-strong chars at
            // level 0 leave it at 0, so scanning continues past them.
            while (this.pos < this.length && firstNonEmptyEmbeddingLevel == 0) {
                switch (this.nextDirectionality()) {
                    case 0:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    case 1:
                    case 2:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    // Code 9, boundary neutral, is skipped without marking any level as non-empty.
                    case 9:
                        break;
                    case 14:
                    case 15:
                        ++embeddingLevel;
                        embeddingLevelDirection = -1;
                        break;
                    case 16:
                    case 17:
                        ++embeddingLevel;
                        embeddingLevelDirection = 1;
                        break;
                    case 18:
                        --embeddingLevel;
                        embeddingLevelDirection = 0;
                        break;
                    default:
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                }
            }

            // Zero here means no strong char and no embedded content was found; for example, text
            // of only digits and spaces returns 0.
            if (firstNonEmptyEmbeddingLevel == 0) {
                return 0;
            } else {
                // If the last embedding code read was an opener, its direction governs the first
                // content. Example: U+202B then "a" raises the level to 1 with direction 1, "a"
                // stops the scan at level 1, and 1 is returned.
                if (embeddingLevelDirection != 0) {
                    return embeddingLevelDirection;
                } else {
                    // After a pop the direction is unknown, so walk back to the opener whose level
                    // equals the first non-empty level. Openers at deeper levels are stepped out
                    // of, and pops step back in.
                    while (this.pos > 0) {
                        switch (this.previousDirectionality()) {
                            case 14:
                            case 15:
                                if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                                    return -1;
                                }
                                --embeddingLevel;
                                break;
                            case 16:
                            case 17:
                                if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                                    return 1;
                                }
                                --embeddingLevel;
                                break;
                            case 18:
                                ++embeddingLevel;
                                break;
                            default:
                                break;
                        }
                    }

                    return 0;
                }
            }
        }

        /**
         * Mirror of estimateEntryDirection, scanning from the end. A pop (18) read backwards
         * enters an embedding, and an opener read backwards returns its direction once it encloses
         * the last non-empty level. Example: "x", U+202B, "a", U+202C goes to level 1 at the pop,
         * records 1 at "a", then returns 1 at the opener.
         */
        public int estimateExitDirection() {
            this.pos = this.length;
            int embeddingLevel = 0;
            int lastNonEmptyEmbeddingLevel = 0;

            while (this.pos > 0) {
                switch (this.previousDirectionality()) {
                    case 0:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        // Only the first content met from the end is recorded; content earlier in
                        // the text cannot overwrite it.
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                    case 1:
                    case 2:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                    case 9:
                        break;
                    case 14:
                    case 15:
                        // While nothing has been recorded, an opener at level 0 also matches, so
                        // text that ends in U+202A returns -1 from that opener.
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        --embeddingLevel;
                        break;
                    case 16:
                    case 17:
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        --embeddingLevel;
                        break;
                    case 18:
                        ++embeddingLevel;
                        break;
                    default:
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                }
            }

            return 0;
        }

        /**
         * Reads one code point forward and returns its directionality. A high surrogate is
         * combined with its pair and both chars are skipped; an unpaired one yields its own value
         * and skips one char. In HTML mode only, '<' or '&' starts a tag or entity skip, whose
         * result replaces the char's own directionality.
         */
        public byte nextDirectionality() {
            this.lastChar = this.text.charAt(this.pos);
            if (Character.isHighSurrogate(this.lastChar)) {
                int codePoint = Character.codePointAt(this.text, this.pos);
                this.pos += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            } else {
                ++this.pos;
                byte directionality = getDirectionality(this.lastChar);
                if (this.isHtml) {
                    if (this.lastChar == '<') {
                        directionality = this.skipTagForward();
                    } else if (this.lastChar == '&') {
                        directionality = this.skipEntityForward();
                    }
                }

                return directionality;
            }
        }

        /**
         * Backward counterpart: a low surrogate is joined with the char before it, and in HTML
         * mode '>' and ';' start the backward skips.
         */
        public byte previousDirectionality() {
            this.lastChar = this.text.charAt(this.pos - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePoint = Character.codePointBefore(this.text, this.pos);
                this.pos -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            } else {
                --this.pos;
                byte directionality = getDirectionality(this.lastChar);
                if (this.isHtml) {
                    if (this.lastChar == '>') {
                        directionality = this.skipTagBackward();
                    } else if (this.lastChar == ';') {
                        directionality = this.skipEntityBackward();
                    }
                }

                return directionality;
            }
        }

        /**
         * Called with pos just past '<'. Scans to the closing '>', stepping over quoted values so
         * that a '>' inside quotes does not end the tag, and reports the whole tag as whitespace
         * (12). Without a closing '>', the cursor returns to just past '<' and the '<' counts as
         * other neutral (13). Example: "<b>x" consumes "<b>", so the next read is "x".
         */
        public final byte skipTagForward() {
            int initialPos = this.pos;

            while (this.pos < this.length) {
                this.lastChar = this.text.charAt(this.pos++);
                if (this.lastChar == '>') {
                    return 12;
                }

                if (this.lastChar == '"' || this.lastChar == '\'') {
                    // skip the quoted attribute value
                    char quote = this.lastChar;
                    while (this.pos < this.length && (this.lastChar = this.text.charAt(this.pos++)) != quote) {
                    }
                }
            }

            this.pos = initialPos;
            this.lastChar = '<';
            return 13;
        }

        /**
         * Called with pos on the '>'. Meeting another '>' before any '<' means this one closes no
         * tag, so the scan is undone and the '>' counts as other neutral.
         */
        public final byte skipTagBackward() {
            int initialPos = this.pos;

            while (this.pos > 0) {
                this.lastChar = this.text.charAt(--this.pos);
                if (this.lastChar == '<') {
                    return 12;
                }

                if (this.lastChar == '>') {
                    break;
                }

                if (this.lastChar == '"' || this.lastChar == '\'') {
                    // skip the quoted attribute value
                    char quote = this.lastChar;
                    while (this.pos > 0 && (this.lastChar = this.text.charAt(--this.pos)) != quote) {
                    }
                }
            }

            this.pos = initialPos;
            this.lastChar = '>';
            return 13;
        }

        /**
         * Called with pos just past '&'; consumes through ';' and always reports whitespace.
         * Without a ';', the cursor stops at the text's length, so the rest of the text is
         * consumed.
         */
        public final byte skipEntityForward() {
            while (this.pos < this.length && (this.lastChar = this.text.charAt(this.pos++)) != ';') {
            }

            return 12;
        }

        /**
         * Walks back from ';' to '&'. Reaching another ';' or the start first undoes the scan, and
         * the ';' counts as other neutral.
         */
        public final byte skipEntityBackward() {
            int initialPos = this.pos;

            while (this.pos > 0) {
                this.lastChar = this.text.charAt(--this.pos);
                if (this.lastChar == '&') {
                    return 12;
                }

                if (this.lastChar == ';') {
                    break;
                }
            }

            this.pos = initialPos;
            this.lastChar = ';';
            return 13;
        }

        /**
         * Chars below U+0700 read the table; all others ask Character directly and get the same
         * result.
         */
        public static byte getDirectionality(char c) {
            return c < '\u0700' ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
        }

        static {
            for (int i = 0; i < 1792; ++i) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }
    }

    /**
     * Mutable settings for a formatter; the constructor seeds them from the default locale's
     * direction.
     */
    public static final class Builder {
        public boolean isRtl;
        public int flags;
        public TextDirectionHeuristicCompat textDirectionHeuristic;

        public Builder() {
            this.setDefaults(BidiFormatter.isRtlLocale(Locale.getDefault()));
        }

        /**
         * Resets to the default heuristic and the stereo-reset flag, keeping the given direction.
         */
        public final void setDefaults(boolean isRtl) {
            this.isRtl = isRtl;
            this.textDirectionHeuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
            this.flags = BidiFormatter.FLAG_STEREO_RESET;
        }

        public static BidiFormatter getBidiInstance(boolean isRtl) {
            return isRtl ? BidiFormatter.DEFAULT_RTL_INSTANCE : BidiFormatter.DEFAULT_LTR_INSTANCE;
        }

        public BidiFormatter build() {
            // Reuses a shared instance when the flags and heuristic are the defaults, with the
            // heuristic compared by identity; otherwise it builds a new formatter. Example: an
            // unchanged builder in a right-to-left default locale returns DEFAULT_RTL_INSTANCE.
            return this.flags == BidiFormatter.FLAG_STEREO_RESET && this.textDirectionHeuristic == BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC ? getBidiInstance(this.isRtl) : new BidiFormatter(this.isRtl, this.flags, this.textDirectionHeuristic);
        }
    }
}
