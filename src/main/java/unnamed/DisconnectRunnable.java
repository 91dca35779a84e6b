/*
 * On sign-out, disconnects the owner's API client with a reason message.
 */
package unnamed;

public final class DisconnectRunnable implements Runnable {
    public final SignOutCallback owner;

    public DisconnectRunnable(SignOutCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ApiConnection connection = owner.connection;
        // The reason is the client's runtime class name followed by " disconnecting because it was
        // signed out.".
        ApiConnection.getClient(connection).disconnect(ApiConnection.getClient(connection).getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
