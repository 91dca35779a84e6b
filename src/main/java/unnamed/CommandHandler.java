/*
 * Base for handlers that execute named commands with an Environment and an argument list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandHandler {

    public final List<CommandType> commands = new ArrayList<>();

    public abstract Value executeCommand(String name, Environment environment, List<Value> args);

    /**
     * Always throws: UnsupportedOperationException when the name maps to a listed CommandType,
     * otherwise IllegalArgumentException.
     */
    public final Value resolveCommand(String command) {
        if(commands.contains(CommandLookup.forName(command))) {
            throw new UnsupportedOperationException("Command not implemented: " + command);
        }

        throw new IllegalArgumentException("Command not supported");
    }
}
