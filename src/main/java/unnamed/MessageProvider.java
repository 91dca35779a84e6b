/*
 * Supplies prize text for results screens from the context's strings and colors. A default
 * formatter built on PrizeFormatter2 serves the MessageSource methods, each of which delegates to
 * it. createFormatter returns a separate PrizeDrawTextFormatter: its title, empty message and
 * jackpot label are all the joker string, and it shows the no-winners text for enabled levels with
 * a zero count.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.content.Context;

import java.util.List;

public class MessageProvider extends ContextProvider implements MessageSource {
    /**
     * Field initializers run after the super(context) call returns, so context is read only after
     * the ContextProvider constructor has finished.
     */
    public final PrizeTextProvider defaultStrings = new PrizeFormatter2(context) {
        @Override
        public CharSequence getTitle() {
            return MessageProvider.this.context.getString(R.string.results_title);
        }

        @Override
        public int getAccentColor() {
            return ContextColors.getColor(MessageProvider.this.context, R.color.prize_accent);
        }

        @Override
        public CharSequence getEmptyMessage() {
            return MessageProvider.this.context.getString(R.string.results_empty);
        }

        @Override
        public CharSequence getJackpotLabel() {
            return MessageProvider.this.context.getString(R.string.jackpot_label);
        }

        @Override
        public int getStyleRes() {
            // The default strings take no style of their own.
            return 0;
        }
    };

    public MessageProvider(Context context) {
        super(context);
    }

    @Override
    public CharSequence joinNumbers(List<PrizeLevel> list) {
        // Delegates to the default formatter's main prize text for the given levels.
        return this.defaultStrings.getMainPrizeText(list);
    }

    @Override
    public CharSequence getTitle() {
        return this.defaultStrings.getTitle();
    }

    @Override
    public CharSequence formatTotal(String str, double prizeTotal, List<PrizeLevel> list) {
        // The name, total and levels are passed unchanged to the default formatter's winner
        // message.
        return this.defaultStrings.formatWinnerMessage(str, prizeTotal, list);
    }

    @Override
    public CharSequence formatItem(PrizeLevel prizeLevel) {
        return this.defaultStrings.getPrizeAmount(prizeLevel);
    }

    @Override
    public PrizeTextProvider createFormatter() {
        // Each call builds a new formatter. Its overrides read strings through the outer
        // instance's context.
        return new PrizeDrawTextFormatter(context) {
            @Override
            public CharSequence getPrizeAmount(PrizeLevel prizeLevel) {
                // For example, an enabled level with count 0 shows no_winners, while a disabled
                // level, or an enabled one with count 3, falls through to the base amount text.
                if (prizeLevel.isEnabled() && prizeLevel.getCount() == 0) {
                    return MessageProvider.this.context.getString(R.string.no_winners);
                }
                return super.getPrizeAmount(prizeLevel);
            }

            @Override
            public CharSequence getTitle() {
                return MessageProvider.this.context.getString(R.string.joker);
            }

            @Override
            public int getAccentColor() {
                return ContextColors.getColor(MessageProvider.this.context, R.color.prize_accent);
            }

            @Override
            public CharSequence getEmptyMessage() {
                return MessageProvider.this.context.getString(R.string.joker);
            }

            @Override
            public int getStyleRes() {
                // The default formatter returns 0 here, but this one returns the prize_text_style
                // id.
                return R.integer.prize_text_style;
            }

            @Override
            public CharSequence getJackpotLabel() {
                return MessageProvider.this.context.getString(R.string.joker);
            }
        };
    }
}
