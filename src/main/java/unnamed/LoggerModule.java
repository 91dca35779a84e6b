/*
 * Script module "internal.logger" that exposes a log function and two submodules, "silent" and
 * "unmonitored". Each submodule holds its own log function, built with a different pair of boolean
 * flags. Executing the module itself returns UNDEFINED.
 */
package unnamed;

import java.util.List;

public final class LoggerModule extends ModuleObject {
  public final LogHost host;

  public LoggerModule(LogHost host) {
    super("internal.logger");

    this.host = host;
    members.put(
        "log",
        new LogFunction(this, false, true));
    members.put("silent", new SilentLogModule(this, "silent"));
    ((ModuleObject) members.get("silent")).setMember("log", new LogFunction(this, true, true));
    members.put("unmonitored", new UnmonitoredLogModule(this, "unmonitored"));
    ((ModuleObject) members
        .get("unmonitored"))
        .setMember("log", new LogFunction(this, false, false));
  }

  public static LogHost getHost(LoggerModule module) {
    return module.host;
  }

  @Override
  public final ScriptValue execute(Environment navigator, List<ScriptValue> list) {
    return ScriptValue.UNDEFINED;
  }
}
