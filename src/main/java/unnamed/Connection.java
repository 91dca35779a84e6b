/*
 * Connection contract: connect, send a Packet with a boolean result, and register a
 * ResponseHandler.
 */
package unnamed;

import java.io.IOException;

public interface Connection {
    void connect();

    boolean send(Packet packet) throws IOException, InterruptedException;

    void setHandler(ResponseHandler handler);
}
