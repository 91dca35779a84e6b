/*
 * Checks availability for each client key in clientMap through a dh4 built from the shared rd4,
 * then either posts one failure to rd4.u or connects the clients. Every key whose m() is true and
 * whose gd4 fails gd4.b has to pass. When there are no such keys, the first passing key among the
 * rest is enough. On success each key is handed its gd4 through k, except m() keys that fail a
 * fresh check, which get an id4 posted instead.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ClientConnectionTask extends qd4 {
    public final Map<q6.f, gd4> clientMap;
    public final rd4 client;

    public ClientConnectionTask(rd4 googleApiClient, Map<q6.f, gd4> clientMap) {
        super(googleApiClient, null);
        client = googleApiClient;

        this.clientMap = clientMap;
    }

    @Override
    public final void connectAll() {
        dh4 clientAvailability = new dh4(rd4.t(client));
        // Stays -1 (failure) when no client gets checked
        int result = -1;

        List<q6.f> apisUseGms = new ArrayList<>();
        List<q6.f> apisNoGms = new ArrayList<>();
        for (q6.f clt1 : clientMap.keySet()) {
            if (clt1.m() && !gd4.b(clientMap.get(clt1))) {
                apisUseGms.add(clt1);
            } else {
                apisNoGms.add(clt1);
            }
        }

        int useUseGmsSize = apisUseGms.size();
        int noGmsSize = apisNoGms.size();

        if (apisUseGms.isEmpty()) {
            // One available client is enough here
            for (int i = 0; i < noGmsSize; i++) {
                result = clientAvailability.b(rd4.s(client), apisNoGms.get(i));

                if (result == 0) {
                    break;
                }
            }
        } else {
            // Every client must be available here
            for (int i = 0; i < useUseGmsSize; i++) {
                result = clientAvailability.b(rd4.s(client), apisUseGms.get(i));

                if (result != 0) {
                    break;
                }
            }
        }

        if (result != 0) {
            ConnectionResult newResult = new ConnectionResult(result, null);
            rd4.u(client)
                    .m(new hd4(this, client, newResult));
        } else {
            // u() runs on rd4.x only when rd4.F is true and x is non-null, and before any key is
            // handed its gd4.
            if (rd4.F(client) && rd4.x(client) != null) {
                rd4.x(client).u();
            }

            for (q6.f apiClient : clientMap.keySet()) {
                gd4 connectionInfo = clientMap.get(apiClient);
                // Availability is checked again per key here rather than reused from the loops
                // above. This means m() keys that were skipped there after an early break are
                // still checked.
                if (apiClient.m() &&
                        (clientAvailability.b(rd4.s(client), apiClient) != 0)) {
                    rd4.u(client)
                            .m(new id4(this, client, connectionInfo));
                } else {
                    apiClient.k(connectionInfo);
                }
            }
        }
    }

 }
