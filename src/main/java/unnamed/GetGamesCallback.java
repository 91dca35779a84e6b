/*
 * Registers a result listener with a service. sendRequest casts the handle to ServiceClient and
 * passes it the wrapped listener, tagged with its interface's simple name, plus a forwarder built
 * on this callback.
 */
package unnamed;

import android.os.RemoteException;

public final class GetGamesCallback extends StatusResultCallback {
   public final ResultListener module;

   public GetGamesCallback(ClientOwner owner, ApiClientHandle client, ResultListener listener) {
      super(client);
      this.module = listener;
   }

   @Override
   public final void sendRequest(final ApiDefinition.ClientHandle clientHandle) throws RemoteException {
      ((ServiceClient)clientHandle).registerListener(ListenerHolderFactory.create(this.module, ResultListener.class.getSimpleName()), new ResultForwarder(this));
   }
}
