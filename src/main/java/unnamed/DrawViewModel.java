/*
 * Holds one draw's display data: prize items, main and extra numbers, title, subtitle and detail
 * lines. It also holds the selected and expanded flags that a list uses as UI state. The shorter
 * constructors delegate to the full one, filling missing text with empty strings and missing
 * details with an empty list. Lists are kept as passed.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class DrawViewModel {
    /**
     * Both flags start false and change only through the setters or direct writes to these public
     * fields.
     */
    public boolean selected = false;
    public boolean expanded = false;
    public List<PrizeItem> items;
    public CharSequence title;
    public CharSequence subtitle;
    public List<Integer> numbers;
    public List<Integer> extraNumbers;
    public List<CharSequence> details;

    public DrawViewModel(List<PrizeItem> items, List<Integer> numbers, List<Integer> extraNumbers,
                         CharSequence title, List<CharSequence> details, CharSequence subtitle) {
        this.items = items;
        this.numbers = numbers;
        this.extraNumbers = extraNumbers;
        this.title = title;
        this.details = details;
        this.subtitle = subtitle;
    }

    public DrawViewModel(List<PrizeItem> items, List<Integer> playedNumbers,
                         List<Integer> wonExtraNumbers, List<CharSequence> details,
                         CharSequence subtitle) {
        // Only the title is filled in, with an empty string; details and subtitle pass through
        // unchanged.
        this(items, playedNumbers, wonExtraNumbers, "", details, subtitle);
    }

    public DrawViewModel(List<PrizeItem> items, List<Integer> numbers,
                         List<Integer> extraNumbers) {
        // Collections.emptyList is immutable, so adding to details on a model built here throws
        // UnsupportedOperationException.
        this(items, numbers, extraNumbers, "", Collections.emptyList(), "");
    }

    public boolean isSelected() {
        return selected;
    }

    public List<CharSequence> getDetails() {
        return details;
    }

    public List<Integer> getExtraNumbers() {
        return extraNumbers;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public List<Integer> getNumbers() {
        return numbers;
    }

    public List<PrizeItem> getItems() {
        return items;
    }

    public CharSequence getTitle() {
        return title;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
