package unnamed;

public final class StringResourceIds {

    public static final int ID = 2131886128;

}
