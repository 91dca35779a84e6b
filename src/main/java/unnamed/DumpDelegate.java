package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Object that dumps a host's state and can later be released.
 */
public abstract class DumpDelegate {

    /**
     * T must be both a host and a registry holder, so one object supplies both arguments.
     */
    public static <T extends ComponentHost & HasRegistry> DumpDelegate wrap(T host) {
        return new DumpDelegateImpl(host, host.getRegistry());
    }

    @Deprecated
    public abstract void dump(
            final String prefix,
            final FileDescriptor fd,
            final PrintWriter writer,
            final String[] args);

    public abstract void release();
}
