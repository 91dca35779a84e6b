/*
 * Holds fixed int arrays and small int constants. The mode constants run from 0 to 5, the alt
 * constants from 0 to 1 and the state constants from 0 to 3, matching the lengths of the
 * six-entry, two-entry and four-entry arrays.
 */
package unnamed;

public final class StyleAttributes {
    /**
     * Several constants share values across groups, so a value alone does not show which group it
     * belongs to.
     */
    public static final int firstMode = 0;
    public static final int secondMode = 1;
    public static final int thirdMode = 2;
    public static final int fourthMode = 3;
    public static final int fifthMode = 4;
    public static final int sixthMode = 5;
    public static final int altFirst = 0;
    public static final int altSecond = 1;
    public static final int stateFirst = 0;
    public static final int stateSecond = 1;
    public static final int stateThird = 2;
    public static final int stateFourth = 3;
    /**
     * The array references are final, but any caller can still change their elements, and that
     * would affect every user of these shared arrays.
     */
    public static final int[] attrsSetOne = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533};
    public static final int[] attrsSetTwo = new int[]{
            16842960,
            16843161};
    public static final int[] attrsSetThree = new int[]{
            16843161,
            16843849,
            16843850,
            16843851};
    public static final int[] attrsSetFour = new int[]{
            16843173,
            16843551,
            16844359,
            2130968622,
            2130969065};
    public static final int[] attrsSetFive = new int[]{
            2130968982,
            2130968983,
            2130968984,
            2130968985,
            2130968986,
            2130968987,
            2130968988};
    public static final int[] attrsSetSix = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968980,
            2130968989,
            2130968990,
            2130968991,
            2130969591};
    public static final int[] attrsSetSeven = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051};
    /**
     * Starts with the same first value as attrsSetFour.
     */
    public static final int[] attrsSetEight = new int[]{
            16843173,
            16844052};
    /**
     * Holds the same six values in the same order as attrsSetOne, in a separate array object.
     */
    public static final int[] attrsSetNine = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533};
    /**
     * Its one value also appears in attrsSetTwo and attrsSetThree.
     */
    public static final int[] attrsSetTen = new int[]{
            16843161};
}
