package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A result row's content as Loto's rows build it: prize lines, numbers, header, prize line and next draw. */
public class GameContent extends DrawViewModel {
    public GameContent(List<? extends PrizeItem> items, List<Integer> numbers, List<Integer> extraNumbers,
                       CharSequence title, List<CharSequence> details, CharSequence subtitle) {
        // The items are copied into a new list, so adding to or removing from the caller's list
        // later doesn't change this one.
        super(new ArrayList<>(items), numbers, extraNumbers, title, details, subtitle);
    }
}
