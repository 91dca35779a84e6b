/*
 * Holds two arrays of Android attribute ids, plus constants that give each attribute's position
 * inside the matching array.
 */
package unnamed;

public final class AttrIndices {
    public static final int ALT_ATTR_NAME_INDEX = 0;

    public static final int ALT_ATTR_TAG_INDEX = 1;

    public static final int ATTR_ID_INDEX = 1;

    public static final int ATTR_NAME_INDEX = 0;

    public static final int ATTR_TAG_INDEX = 2;

    /**
     * Two entries, name then tag, which is the order the ALT_ index constants refer to.
     */
    public static final int[] ALT_ATTRS = new int[]{android.R.attr.name, android.R.attr.tag};

    public static final int[] ATTRS = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
}
