/*
 * Interface for a source of a MessageBody: body() returns one and may throw IOException, next to a
 * no-argument prepare() hook.
 */
package unnamed;

import java.io.IOException;

public interface BodyProvider {
    MessageBody body() throws IOException;
    void prepare();
}
