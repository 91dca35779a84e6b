/*
 * Script object registered as internal.platform that exposes a getVersion function and answers any
 * direct call with Value.EMPTY.
 */
package unnamed;

import java.util.List;

public final class PlatformModule extends ScriptObject {

    public PlatformModule() {
        super("internal.platform");
        functions.put("getVersion", new NamedFunction(this, "getVersion"));
    }

    @Override
    public final Value call(Environment environment, List<Value> parameters) {
        return Value.EMPTY;
    }
}
