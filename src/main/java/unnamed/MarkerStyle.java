/*
 * Bundles the Paint objects, background color and view factory used to draw number rows on map
 * markers, with six lazily built shared presets. Each for* method builds its preset once through
 * Builder and caches it in a static field, so later calls ignore the Context passed and return the
 * same instance. Builder collects color resource ids, typefaces and dimension ids, and build
 * resolves them against a Context into Paints. createView then hands the style and a NumberRow to
 * the chosen ViewFactory, which is NumberView::new when none was set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.mloterija.R;

public class MarkerStyle {

    /**
     * Static caches filled on the first call of the matching for* method and never cleared, so
     * each preset keeps the colors resolved from the first Context it saw.
     */
    public static MarkerStyle defaultStyle;
    public static MarkerStyle dividerStyle;
    public static MarkerStyle plainStyle;
    public static MarkerStyle highlightStyle;
    public static MarkerStyle titleStyle;
    public static MarkerStyle extraNumbersStyle;

    /**
     * Method to retrieve a common style used for marker rendering throughout the app.
     *
     * @return {@link MarkerStyle}
     */
    @NonNull
    public static MarkerStyle forTitle(@NonNull final Context context) {
        // Built with exactly the settings of forDefault but cached separately, so the two methods
        // return distinct instances with the same paints.
        if (titleStyle == null) {
            // Semi-bold goes to titles, bold to subtitles and extra numbers, and regular to values
            // and captions.
            final Typeface regularTypeface = FontLoader.getTypeface(context, FontWeight.REGULAR);
            final Typeface semiBoldTypeface = FontLoader.getTypeface(context, FontWeight.SEMI_BOLD);
            final Typeface boldTypeface = FontLoader.getTypeface(context, FontWeight.BOLD);

            // Several setters write a differently named Builder field; the Builder setters below
            // note which paint each value reaches.
            titleStyle = new MarkerStyle.Builder()
                    .setTitleSize(R.dimen.map_marker_sub_large_text_size)
                    .setValueSize(R.dimen.map_marker_content_text_size)
                    .setCaptionSize(R.dimen.map_marker_content_text_size)
                    .setTitleColorValue(android.R.color.black)
                    .setTitleColor(android.R.color.white)
                    .setTitleTypeface(semiBoldTypeface)
                    .setSubtitleTypeface(boldTypeface)
                    .setSubtitleColor(R.color.map_marker_default_divider)
                    .setPrimaryColor(android.R.color.black)
                    .setSecondaryColor(android.R.color.white)
                    .setAccentColor(R.color.map_marker_default_title)
                    .setBackgroundColor(R.color.map_marker_background)
                    .setExtraNumberColor(android.R.color.black)
                    .setValueTypeface(regularTypeface)
                    .setExtraTypeface(boldTypeface)
                    .setCaptionColor(android.R.color.black)
                    .setCaptionTypeface(regularTypeface)
                    .setValueColorExtra(R.color.mapViewBackground)
                    .build(context);
        }
        return titleStyle;
    }

    @NonNull
    public static MarkerStyle forDivided(@NonNull final Context context) {
        if (dividerStyle == null) {
            final Typeface regularTypeface = FontLoader.getTypeface(context, FontWeight.REGULAR);
            final Typeface semiBoldTypeface = FontLoader.getTypeface(context, FontWeight.SEMI_BOLD);
            final Typeface boldTypeface = FontLoader.getTypeface(context, FontWeight.BOLD);

            // Differs from forDefault only in the dashed divider and title colors, which reach
            // dividerPaint and secondaryPaint, and in using createDefaultView, which turns on
            // divider drawing.
            dividerStyle = new MarkerStyle.Builder()
                    .setTitleSize(R.dimen.map_marker_sub_large_text_size)
                    .setValueSize(R.dimen.map_marker_content_text_size)
                    .setCaptionSize(R.dimen.map_marker_content_text_size)
                    .setTitleColorValue(android.R.color.black)
                    .setTitleColor(android.R.color.white)
                    .setTitleTypeface(semiBoldTypeface)
                    .setSubtitleTypeface(boldTypeface)
                    .setSubtitleColor(R.color.map_marker_dashed_divider)
                    .setPrimaryColor(android.R.color.black)
                    .setSecondaryColor(android.R.color.white)
                    .setAccentColor(R.color.map_marker_dashed_title)
                    .setBackgroundColor(R.color.map_marker_background)
                    .setExtraNumberColor(android.R.color.black)
                    .setValueTypeface(regularTypeface)
                    .setExtraTypeface(boldTypeface)
                    .setCaptionColor(android.R.color.black)
                    .setCaptionTypeface(regularTypeface)
                    .setValueColorExtra(R.color.mapViewBackground)
                    .setViewFactory(MarkerStyle::createDefaultView)
                    .build(context);
        }
        return dividerStyle;
    }

    /**
     * Method to retrieve a common style used for marker rendering throughout the app.
     *
     * @return {@link MarkerStyle}
     */
    @NonNull
    public static MarkerStyle forDefault(@NonNull final Context context) {
        if (defaultStyle == null) {
            final Typeface regularTypeface = FontLoader.getTypeface(context, FontWeight.REGULAR);
            final Typeface semiBoldTypeface = FontLoader.getTypeface(context, FontWeight.SEMI_BOLD);
            final Typeface boldTypeface = FontLoader.getTypeface(context, FontWeight.BOLD);

            // Traced through build: map_marker_background colors numberPaint, mapViewBackground
            // becomes the style background, map_marker_default_divider colors dividerPaint,
            // map_marker_default_title colors secondaryPaint, white colors subtitlePaint and
            // accentPaint, and black colors titlePaint and primaryPaint.
            defaultStyle = new MarkerStyle.Builder()
                    .setTitleSize(R.dimen.map_marker_sub_large_text_size)
                    .setValueSize(R.dimen.map_marker_content_text_size)
                    .setCaptionSize(R.dimen.map_marker_content_text_size)
                    .setTitleColorValue(android.R.color.black)
                    .setTitleColor(android.R.color.white)
                    .setTitleTypeface(semiBoldTypeface)
                    .setSubtitleTypeface(boldTypeface)
                    .setSubtitleColor(R.color.map_marker_default_divider)
                    .setPrimaryColor(android.R.color.black)
                    .setSecondaryColor(android.R.color.white)
                    .setAccentColor(R.color.map_marker_default_title)
                    .setBackgroundColor(R.color.map_marker_background)
                    .setExtraNumberColor(android.R.color.black)
                    .setValueTypeface(regularTypeface)
                    .setExtraTypeface(boldTypeface)
                    .setCaptionColor(android.R.color.black)
                    .setCaptionTypeface(regularTypeface)
                    .setValueColorExtra(R.color.mapViewBackground)
                    .build(context);
        }
        return defaultStyle;
    }

    /**
     * Method to retrieve a common style used for marker rendering throughout the app.
     *
     * @return {@link MarkerStyle}
     */
    @NonNull
    public static MarkerStyle forHighlight(@NonNull final Context context) {
        if (highlightStyle == null) {
            final Typeface regularTypeface = FontLoader.getTypeface(context, FontWeight.REGULAR);
            final Typeface semiBoldTypeface = FontLoader.getTypeface(context, FontWeight.SEMI_BOLD);
            final Typeface boldTypeface = FontLoader.getTypeface(context, FontWeight.BOLD);

            // Compared with forDefault, map_marker_active_bg colors subtitlePaint and accentPaint,
            // and map_marker_active_line colors dividerPaint and secondaryPaint; with no view
            // factory, views are plain NumberView instances.
            highlightStyle = new Builder()
                    .setTitleSize(R.dimen.map_marker_sub_large_text_size)
                    .setValueSize(R.dimen.map_marker_content_text_size)
                    .setCaptionSize(R.dimen.map_marker_content_text_size)
                    .setTitleColorValue(android.R.color.black)
                    .setTitleColor(R.color.map_marker_active_bg)
                    .setTitleTypeface(semiBoldTypeface)
                    .setSubtitleTypeface(boldTypeface)
                    .setSubtitleColor(R.color.map_marker_active_line)
                    .setPrimaryColor(android.R.color.black)
                    .setSecondaryColor(R.color.map_marker_active_bg)
                    .setAccentColor(R.color.map_marker_active_line)
                    .setBackgroundColor(R.color.map_marker_background)
                    .setExtraNumberColor(android.R.color.black)
                    .setValueTypeface(regularTypeface)
                    .setExtraTypeface(boldTypeface)
                    .setCaptionColor(android.R.color.black)
                    .setCaptionTypeface(regularTypeface)
                    .setValueColorExtra(R.color.mapViewBackground)
                    .build(context);
        }
        return highlightStyle;
    }

    /**
     * Method to retrieve a common style used for marker rendering throughout the app.
     *
     * @return {@link MarkerStyle}
     */
    @NonNull
    public static MarkerStyle forPlain(@NonNull final Context context) {
        if (plainStyle == null) {
            final Typeface regularTypeface = FontLoader.getTypeface(context, FontWeight.REGULAR);
            final Typeface semiBoldTypeface = FontLoader.getTypeface(context, FontWeight.SEMI_BOLD);
            final Typeface boldTypeface = FontLoader.getTypeface(context, FontWeight.BOLD);

            // Black reaches subtitlePaint and accentPaint through setTitleColor and
            // setSecondaryColor, and map_marker_plain_title colors both dividerPaint and
            // secondaryPaint; views come from DefaultViewFactory.
            plainStyle = new Builder()
                    .setTitleSize(R.dimen.map_marker_sub_large_text_size)
                    .setValueSize(R.dimen.map_marker_content_text_size)
                    .setCaptionSize(R.dimen.map_marker_content_text_size)
                    .setTitleColorValue(android.R.color.black)
                    .setTitleColor(android.R.color.black)
                    .setTitleTypeface(semiBoldTypeface)
                    .setSubtitleTypeface(boldTypeface)
                    .setSubtitleColor(R.color.map_marker_plain_title)
                    .setPrimaryColor(android.R.color.black)
                    .setSecondaryColor(android.R.color.black)
                    .setAccentColor(R.color.map_marker_plain_title)
                    .setBackgroundColor(R.color.map_marker_background)
                    .setExtraNumberColor(android.R.color.black)
                    .setValueTypeface(regularTypeface)
                    .setExtraTypeface(boldTypeface)
                    .setCaptionColor(android.R.color.black)
                    .setCaptionTypeface(regularTypeface)
                    .setValueColorExtra(R.color.mapViewBackground)
                    .setViewFactory(DefaultViewFactory::new)
                    .build(context);
        }
        return plainStyle;
    }

    public static MarkerStyle forExtra(@NonNull final Context context) {
        if (extraNumbersStyle == null) {
            final Typeface regularTypeface = FontLoader.getTypeface(context, FontWeight.REGULAR);
            final Typeface semiBoldTypeface = FontLoader.getTypeface(context, FontWeight.SEMI_BOLD);
            final Typeface boldTypeface = FontLoader.getTypeface(context, FontWeight.BOLD);

            // map_marker_extra_numbers_text colors subtitlePaint, the indicator color
            // dividerPaint, the chosen color accentPaint and the selected color secondaryPaint;
            // views come from createExtraView.
            extraNumbersStyle = new Builder()
                    .setTitleSize(R.dimen.map_marker_sub_large_text_size)
                    .setValueSize(R.dimen.map_marker_content_text_size)
                    .setCaptionSize(R.dimen.map_marker_content_text_size)
                    .setTitleColorValue(android.R.color.black)
                    .setTitleColor(R.color.map_marker_extra_numbers_text)
                    .setTitleTypeface(semiBoldTypeface)
                    .setSubtitleTypeface(boldTypeface)
                    .setSubtitleColor(R.color.map_marker_extra_numbers_indicator)
                    .setPrimaryColor(android.R.color.black)
                    .setSecondaryColor(R.color.map_marker_extra_numbers_chosen)
                    .setAccentColor(R.color.map_marker_extra_numbers_selected)
                    .setBackgroundColor(R.color.map_marker_background)
                    .setExtraNumberColor(android.R.color.black)
                    .setValueTypeface(regularTypeface)
                    .setExtraTypeface(boldTypeface)
                    .setCaptionColor(android.R.color.black)
                    .setCaptionTypeface(regularTypeface)
                    .setValueColorExtra(R.color.mapViewBackground)
                    .setViewFactory(MarkerStyle::createExtraView)
                    .build(context);
        }
        return extraNumbersStyle;
    }

    public static View createDefaultView(Context context, MarkerStyle style, NumberRow numberRow) {
        // NumberView with divider drawing and separated extra numbers; forDivided uses it.
        final NumberView numberView = new NumberView(context, style, numberRow);
        numberView.setShouldDrawDivider(true);
        numberView.setShouldSeparateExtraNumbers(true);
        return numberView;
    }

    public static View createExtraView(Context context, MarkerStyle style, NumberRow numberRow) {
        // Same configuration as createDefaultView; forExtra uses it.
        NumberView numberView = new NumberView(context, style, numberRow);
        numberView.setShouldDrawDivider(true);
        numberView.setShouldSeparateExtraNumbers(true);
        return numberView;
    }

    /**
     * Matches the NumberView constructor's parameter list, so NumberView::new can serve as the
     * default factory.
     */
    public interface ViewFactory {
        View create(Context context, MarkerStyle style, NumberRow numberRow);
    }

    /**
     * Resolved color of the Builder's backgroundColor field, which setValueColorExtra writes;
     * darker_gray if no setter touched it.
     */
    public final int backgroundColor;

    /**
     * Title typeface at titleSize, colored by the titleColor field that setTitleColorValue writes.
     */
    @NonNull
    public final Paint titlePaint;
    /**
     * Subtitle typeface at titleSize, colored by the accentColor field that setTitleColor writes.
     */
    @NonNull
    public final Paint subtitlePaint;
    /**
     * Color only, from the dividerColor field that setSubtitleColor writes.
     */
    @NonNull
    public final Paint dividerPaint;

    /**
     * Title typeface at titleSize, colored by primaryColor.
     */
    @NonNull
    public final Paint primaryPaint;

    /**
     * Subtitle typeface at titleSize, colored by the secondaryColor field.
     */
    @NonNull
    public final Paint accentPaint;
    /**
     * Color only, from the subtitleColor field that setAccentColor writes.
     */
    @NonNull
    public final Paint secondaryPaint;

    /**
     * Value typeface at valueSize, colored by the numberColor field that setBackgroundColor
     * writes.
     */
    @NonNull
    public final Paint numberPaint;
    /**
     * Extra typeface at valueSize, colored by extraNumberColor.
     */
    @NonNull
    public final Paint extraNumberPaint;
    /**
     * Caption typeface at captionSize, colored by captionColor.
     */
    @NonNull
    public final Paint captionPaint;

    /**
     * Not null after construction, since setViewFactory substitutes NumberView::new.
     */
    public ViewFactory viewFactory;

    public MarkerStyle(final int backgroundColor,
                       @NonNull final Paint titlePaint,
                       @NonNull final Paint subtitlePaint,
                       @NonNull final Paint dividerPaint,
                       @NonNull final Paint primaryPaint,
                       @NonNull final Paint accentPaint,
                       @NonNull final Paint secondaryPaint,
                       @NonNull final Paint numberPaint,
                       @NonNull final Paint extraNumberPaint,
                       @NonNull final Paint captionPaint,
                       @Nullable final ViewFactory viewFactory) {
        this.backgroundColor = backgroundColor;
        this.titlePaint = titlePaint;
        this.subtitlePaint = subtitlePaint;
        this.dividerPaint = dividerPaint;
        this.primaryPaint = primaryPaint;
        this.accentPaint = accentPaint;
        this.secondaryPaint = secondaryPaint;
        this.numberPaint = numberPaint;
        this.extraNumberPaint = extraNumberPaint;
        this.captionPaint = captionPaint;
        // Goes through setViewFactory so a null factory from the Builder becomes NumberView::new.
        setViewFactory(viewFactory);
    }

    public final void setViewFactory(final ViewFactory viewFactory) {
        if (viewFactory == null) {
            // The fallback builds a NumberView without calling the divider and extra-number
            // setters that createDefaultView applies.
            this.viewFactory = NumberView::new;
        } else {
            this.viewFactory = viewFactory;
        }
    }

    public View createView(final Context context, final NumberRow row) {
        // Passes this style and the row to the factory; the returned view is whatever that factory
        // builds.
        return viewFactory.create(context, this, row);
    }

    /**
     * Holds resource ids rather than resolved colors, and nothing touches a Context until build.
     * Sizes start at 0 and typefaces at null.
     */
    public static class Builder {

        public int backgroundColor;

        public int primaryColor;
        public int accentColor;
        public int titleColor;
        public int dividerColor;

        public int subtitleColor;
        public int secondaryColor;

        public int numberColor;
        public int extraNumberColor;
        public int captionColor;

        public Typeface titleTypeface;
        public Typeface subtitleTypeface;
        public Typeface valueTypeface;
        public Typeface captionTypeface;
        public Typeface extraTypeface;

        public int titleSize;
        public int valueSize;
        public int captionSize;

        public ViewFactory viewFactory;

        public Builder() {

            // Defaults for the ten color fields; every preset above overwrites all ten through its
            // setters.
            this.titleColor = android.R.color.black;
            this.accentColor = android.R.color.white;
            this.dividerColor = android.R.color.holo_red_dark;

            this.primaryColor = android.R.color.black;
            this.secondaryColor = android.R.color.white;
            this.subtitleColor = android.R.color.holo_red_dark;

            this.backgroundColor = android.R.color.darker_gray;

            this.numberColor = android.R.color.black;
            this.extraNumberColor = android.R.color.black;
            this.captionColor = android.R.color.black;
        }

        @NonNull
        public MarkerStyle build(@NonNull final Context context) {
            // r is used only for dimension lookups; colors are resolved through
            // ContextColors.getColor.
            final Resources r = context.getResources();

            // Background, divider and subtitle colors are resolved up front because their paints
            // or fields need them unconditionally; the others are resolved inside the typeface
            // checks.
            final int background = ContextColors.getColor(context, backgroundColor);

            final int dividerColor = ContextColors.getColor(context, this.dividerColor);
            final int subtitleColor = ContextColors.getColor(context, this.subtitleColor);

            Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // With a null typeface the paint keeps Paint defaults and its size and color are never
            // applied; with a typeface set, titleSize must name a real dimension resource, since
            // getDimension cannot resolve an unset id of 0.
            if (titleTypeface != null) {
                titlePaint.setTypeface(titleTypeface);
                titlePaint.setTextSize(r.getDimension(titleSize));
                titlePaint.setColor(ContextColors.getColor(context, titleColor));
            }

            Paint subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (subtitleTypeface != null) {
                subtitlePaint.setTypeface(subtitleTypeface);
                // Subtitle text shares titleSize; its color comes from accentColor, which
                // setTitleColor writes.
                subtitlePaint.setTextSize(r.getDimension(titleSize));
                subtitlePaint.setColor(ContextColors.getColor(context, accentColor));
            }

            Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // dividerPaint, like secondaryPaint below, gets only a color, with no typeface or
            // size.
            dividerPaint.setColor(dividerColor);

            Paint primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (titleTypeface != null) {
                primaryPaint.setTypeface(titleTypeface);
                primaryPaint.setTextSize(r.getDimension(titleSize));
                primaryPaint.setColor(ContextColors.getColor(context, primaryColor));
            }

            Paint accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (subtitleTypeface != null) {
                accentPaint.setTypeface(subtitleTypeface);
                accentPaint.setTextSize(r.getDimension(titleSize));
                // accentPaint takes its color from the secondaryColor field, not from accentColor.
                accentPaint.setColor(ContextColors.getColor(context, secondaryColor));
            }

            Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // secondaryPaint takes its color from the subtitleColor field, which setAccentColor
            // writes.
            secondaryPaint.setColor(subtitleColor);

            Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (valueTypeface != null) {
                numberPaint.setTypeface(valueTypeface);
                numberPaint.setTextSize(r.getDimension(valueSize));
                // numberColor is the field that setBackgroundColor writes.
                numberPaint.setColor(ContextColors.getColor(context, this.numberColor));
            }

            Paint extraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (extraTypeface != null) {
                extraPaint.setTypeface(extraTypeface);
                // Extra numbers share valueSize with regular numbers.
                extraPaint.setTextSize(r.getDimension(valueSize));
                extraPaint.setColor(ContextColors.getColor(context, this.extraNumberColor));
            }

            Paint captionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (captionTypeface != null) {
                captionPaint.setTypeface(captionTypeface);
                captionPaint.setTextSize(r.getDimension(captionSize));
                captionPaint.setColor(ContextColors.getColor(context, this.captionColor));
            }

            // viewFactory may still be null here; the MarkerStyle constructor supplies the
            // fallback.
            return new MarkerStyle(background, titlePaint, subtitlePaint, dividerPaint,
                    primaryPaint, accentPaint, secondaryPaint, numberPaint, extraPaint, captionPaint,
                    viewFactory);
        }

        @NonNull
        public Builder setBackgroundColor(final int backgroundColor) {
            // Writes numberColor, which build uses for numberPaint; the style background comes
            // from setValueColorExtra.
            this.numberColor = backgroundColor;
            return this;
        }

        @NonNull
        public Builder setTitleTypeface(final Typeface titleTypeface) {
            this.titleTypeface = titleTypeface;
            return this;
        }

        @NonNull
        public Builder setSubtitleTypeface(final Typeface subtitleTypeface) {
            this.subtitleTypeface = subtitleTypeface;
            return this;
        }

        @NonNull
        public Builder setValueTypeface(final Typeface valueTypeface) {
            this.valueTypeface = valueTypeface;
            return this;
        }

        @NonNull
        public Builder setValueColorExtra(final int backgroundColorExtra) {
            // Writes backgroundColor, the source of MarkerStyle.backgroundColor.
            this.backgroundColor = backgroundColorExtra;
            return this;
        }

        @NonNull
        public Builder setCaptionTypeface(final Typeface captionTypeface) {
            this.captionTypeface = captionTypeface;
            return this;
        }

        @NonNull
        public Builder setExtraTypeface(final Typeface extraTypeface) {
            this.extraTypeface = extraTypeface;
            return this;
        }

        @NonNull
        public Builder setSubtitleColor(final int subtitleColorIds) {
            // Writes dividerColor, which colors dividerPaint.
            this.dividerColor = subtitleColorIds;
            return this;
        }

        @NonNull
        public Builder setPrimaryColor(final int titleColor) {
            // Colors primaryPaint.
            this.primaryColor = titleColor;
            return this;
        }

        @NonNull
        public Builder setAccentColor(final int subtitleColor) {
            // Writes subtitleColor, which colors secondaryPaint.
            this.subtitleColor = subtitleColor;
            return this;
        }

        @NonNull
        public Builder setExtraNumberColor(final int colorBackgroundNumber) {
            // Colors extraNumberPaint.
            this.extraNumberColor = colorBackgroundNumber;
            return this;
        }

        @NonNull
        public Builder setCaptionColor(final int captionColor) {
            // Colors captionPaint.
            this.captionColor = captionColor;
            return this;
        }

        @NonNull
        public Builder setTitleColor(final int titleColor) {
            // Writes accentColor, which colors subtitlePaint.
            this.accentColor = titleColor;
            return this;
        }

        @NonNull
        public Builder setSecondaryColor(final int subtitleColor) {
            // Colors accentPaint.
            this.secondaryColor = subtitleColor;
            return this;
        }

        @NonNull
        public Builder setTitleColorValue(final int titleColor) {
            // Writes titleColor, which colors titlePaint.
            this.titleColor = titleColor;
            return this;
        }

        @NonNull
        public Builder setTitleSize(final int textSize) {
            // Dimension resource id, resolved in build for the title, subtitle, primary and accent
            // paints.
            this.titleSize = textSize;
            return this;
        }

        @NonNull
        public Builder setValueSize(final int textSize) {
            // Dimension resource id shared by the number and extra-number paints.
            this.valueSize = textSize;
            return this;
        }

        @NonNull
        public Builder setCaptionSize(final int captionSize) {
            // Dimension resource id used only by captionPaint.
            this.captionSize = captionSize;
            return this;
        }

        @NonNull
        public Builder setViewFactory(final ViewFactory viewFactory) {
            // Null keeps the NumberView::new fallback applied when the style is created.
            this.viewFactory = viewFactory;
            return this;
        }
    }

}
