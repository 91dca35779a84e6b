/*
 * Holds the content of an action sheet as two lists: badge buttons, each an icon group with a
 * count, and toggle items, each a label, a checked flag and an action. The constructor keeps the
 * lists it is given without copying them.
 */
package unnamed;

import java.util.List;

public class ActionSheet {

    public List<BadgeItem> buttons;

    public List<ActionItem> toggles;

    public ActionSheet(List<BadgeItem> buttons, List<ActionItem> toggles) {

        this.buttons = buttons;

        this.toggles = toggles;
    }

    public List<ActionItem> getToggles() {

        return toggles;
    }

    public List<BadgeItem> getButtons() {
        return buttons;
    }

    public static class ActionItem {

        public CharSequence label;

        /**
         * Mutable state of the toggle, changed through setChecked or the public field; changing it
         * does not run the action.
         */
        public boolean checked;

        public Runnable action;

        public ActionItem(CharSequence label, boolean checked, Runnable action) {

            this.label = label;

            this.checked = checked;

            this.action = action;
        }

        public Runnable getAction() {

            return action;
        }

        public CharSequence getLabel() {

            return label;
        }

        public boolean isChecked() {

            return checked;
        }

        public void setChecked(boolean checked) {

            this.checked = checked;
        }
    }

    public static class BadgeItem {

        public ItemGroup icon;

        /**
         * Count shown with the icon; the constructor accepts any int, including zero or a negative
         * value.
         */
        public int count;

        public BadgeItem(ItemGroup icon, int count) {

            this.icon = icon;

            this.count = count;
        }

        public ItemGroup getIcon() {

            return icon;
        }

        public int getCount() {

            return count;
        }
    }
}
