package unnamed;

import co.taltevio.mloterija.R;

/**
 * The pages of the saved tickets' tutorial, in the order they are shown: the picture of each page
 * with its title and description.
 */
public enum TutorialPage {
    /**
     * The page order is the order of these constants. Fragments store a constant's name, so
     * renaming one breaks pages restored from saved state.
     */
    SELECT(R.string.saved_tutorial_select_title, R.string.saved_tutorial_select_description, R.drawable.tutorial_saved_tickets),
    NAME(R.string.saved_tutorial_name_title, R.string.saved_tutorial_name_description, R.drawable.tutorial_saved_tickets),
    PAY(R.string.saved_tutorial_pay_title, R.string.saved_tutorial_pay_description, R.drawable.tutorial_saved_tickets);

    private final int title;
    private final int description;
    private final int image;

    /**
     * Each argument is a resource id: the title string, the description string, then the drawable.
     */
    TutorialPage(int title, int description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
