package unnamed;

/** The helper a reminder row's module builds (ActivityModule.createHelper); its callers use no member of it. */
public class ActivityHelper {
}
