package unnamed;

/** One selectable number of a {@link Ticket}: its value and whether it is checked. */
public class ItemViewModel {
    public final ItemHolder holder;
    public boolean checked;

    public ItemViewModel(Integer value, boolean checked) {
        this.holder = new ItemHolder(value);
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** Flips the checked state and returns the new one. */
    public boolean isChecking() {
        // Not a read: every call flips checked.
        checked = !checked;
        return checked;
    }

    /** The key of an item: its number, read together with the item's checked state. */
    public class ItemHolder {
        public final Integer value;

        public ItemHolder(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        public Integer getModel() {
            return value;
        }

        public boolean isSelected() {
            return checked;
        }
    }
}
