/*
 * Obtains a connection for one call, trying in turn the call's current connection, a pooled one,
 * and then a new connection over a selected route. execute wraps findHealthyConnection, which
 * repeats findConnection until a candidate passes its health check. Route state, the connection
 * being built and the cancel flag change under the connectionPool lock. Connecting, closing
 * sockets and firing listener events all happen outside that lock.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.List;

public final class ConnectionAcquirer {
	public final ConnectionPool connectionPool;
	public final CallEventListener eventListener;
	public final HttpAddress address;
	public final CallTransmitter call;
	public final HttpCall callEvents;
	public final RouteSelector routeSelector;

	/**
	 * Guarded by the connectionPool lock; findConnection clears it at the start of each attempt
	 * and cancel sets it.
	 */
	public boolean canceled;
	/**
	 * A route to try before asking the selector again; findConnection consumes it and sets it back
	 * to null.
	 */
	public Route nextRoute;
	public RouteSelector.RouteBatch routeSelection;
	public PooledConnection connection;

	public ConnectionAcquirer(CallTransmitter call, ConnectionPool connectionPool, HttpAddress address, HttpCall callEvents,
			CallEventListener eventListener) {
		this.call = call;
		this.connectionPool = connectionPool;
		this.address = address;
		this.callEvents = callEvents;
		this.eventListener = eventListener;

		this.routeSelector =
				new RouteSelector(address, connectionPool.routeDatabase, callEvents, eventListener);
	}

	/**
	 * The isConnectivity flag becomes the doExtensiveHealthChecks argument. Any failure marks this
	 * acquirer canceled, and an IOException is rethrown wrapped in RouteFailureException.
	 */
	public HttpCodec execute(HttpClient request, RequestInterceptor.Chain chain,
			boolean isConnectivity) {
		int connectTimeout = chain.connectTimeoutMillis();
		int readTimeout = chain.readTimeoutMillis();
		int writeTimeout = chain.writeTimeoutMillis();
		int pingIntervalMillis = request.pingIntervalMillis();
		boolean connectionRetryEnabled = request.retryOnConnectionFailure();
		try {
			PooledConnection resultConnection = findHealthyConnection(connectTimeout, readTimeout,
					writeTimeout, pingIntervalMillis, connectionRetryEnabled,
					isConnectivity);
			return resultConnection.newCodec(request, chain);
		} catch (RouteFailureException e) {
			cancel();
			throw e;
		} catch (IOException e) {
			cancel();
			throw new RouteFailureException(e);
		}
	}

	// Reuses the call's connection or a pooled one if possible, otherwise connects over a new route.
	public final PooledConnection findConnection(int connectTimeout, int readTimeout, int writeTimeout,
			int pingIntervalMillis, boolean connectionRetryEnabled) throws IOException {
		boolean foundPooledConnection = false;
		PooledConnection result = null;
		Route route = null;
		PooledConnection releasedConnection;
		Socket toClose;
		synchronized (connectionPool) {
			// Cancellation is checked before any state changes; a live call then resets the local
			// flag.
			if (call.isCanceled()) throw new IOException("Canceled");
			canceled = false;

			releasedConnection = call.connection;
			// A connection that takes no new streams is released from the call; the socket
			// returned is closed only after the lock is dropped.
			toClose = releasedConnection != null && releasedConnection.noNewStreams
					? call.releaseConnection()
					: null;

			// If the call still holds a connection it is reused, and nulling releasedConnection
			// means no release event fires.
			if (call.connection != null) {
				result = call.connection;
				releasedConnection = null;
			}

			if (result == null) {
				if (this.connectionPool.acquirePooledConnection(address, call, null, false)) {
					foundPooledConnection = true;
					result = call.connection;
				} else {
					// With no pooled match, a remembered nextRoute wins over the route of the
					// call's reusable connection.
					if (nextRoute != null) {
						route = nextRoute;
						nextRoute = null;
					} else if (isReusableConnection()) {
						route = call.connection.route();
					}
				}
			}
		}
		HttpUtils.closeQuietly(toClose);

		if (releasedConnection != null) {
			eventListener.connectionReleased(callEvents, releasedConnection);
		}
		if (foundPooledConnection) {
			eventListener.connectionAcquired(callEvents, result);
		}
		if (result != null) {
			return result;
		}

		boolean newRouteSelection = false;
		// A new batch is fetched only when no route is chosen and the current batch is missing or
		// used up, and it is fetched outside the lock.
		if (route == null && (routeSelection == null || !routeSelection.hasNext())) {
			newRouteSelection = true;
			routeSelection = routeSelector.next();
		}

		List<Route> routes = null;
		synchronized (connectionPool) {
			if (call.isCanceled()) throw new IOException("Canceled");

			if (newRouteSelection) {
				routes = routeSelection.getRoutes();
				if (this.connectionPool.acquirePooledConnection(address, call, routes, false)) {
					foundPooledConnection = true;
					result = call.connection;
				}
			}

			if (!foundPooledConnection) {
				if (route == null) {
					route = routeSelection.next();
				}

				result = new PooledConnection(connectionPool, route);
				connection = result;
			}
		}

		if (foundPooledConnection) {
			eventListener.connectionAcquired(callEvents, result);
			return result;
		}

		// Connecting runs outside the lock; on success the route is reported to the route
		// database.
		result.connect(connectTimeout, readTimeout, writeTimeout,
				pingIntervalMillis, connectionRetryEnabled, callEvents,
				eventListener);
		connectionPool.routeDatabase.connected(result.route());

		Socket socket = null;
		synchronized (connectionPool) {
			connection = null;
			// The pool is checked again after connecting: if another connection now fits, the new
			// one is marked noNewStreams, its socket closed and its route kept in nextRoute;
			// otherwise it joins the pool and is attached to the call.
			if (this.connectionPool.acquirePooledConnection(address, call, routes, true)) {
				result.noNewStreams = true;
				socket = result.socket();
				result = call.connection;
				nextRoute = route;
			} else {
				connectionPool.put(result);
				call.acquireConnection(result);
			}
		}
		HttpUtils.closeQuietly(socket);

		eventListener.connectionAcquired(callEvents, result);
		return result;
	}

	// Repeats findConnection until a connection passes the health check.
	public final PooledConnection findHealthyConnection(int connectTimeout, int readTimeout,
			int writeTimeout, int pingIntervalMillis, boolean connectionRetryEnabled,
			boolean doExtensiveHealthChecks) throws IOException {
		while (true) {
			PooledConnection candidate = findConnection(connectTimeout, readTimeout, writeTimeout,
					pingIntervalMillis, connectionRetryEnabled);

			synchronized (connectionPool) {
				// A connection with no successful uses that is not multiplexed skips the health
				// check.
				if (candidate.successCount == 0 && !candidate.isMultiplexed()) {
					return candidate;
				}
			}

			if (candidate.isHealthy(doExtensiveHealthChecks)) {
				return candidate;
			}

			// An unhealthy candidate is barred from new streams and the loop asks findConnection
			// again.
			candidate.disallowNewStreams();
		}
	}

	public boolean hasRouteAvailable() {
		synchronized (connectionPool) {
			if (nextRoute != null) {
				return true;
			}
			// As a side effect, a reusable connection's route is stored in nextRoute for the next
			// attempt.
			if (isReusableConnection()) {
				nextRoute = call.connection.route();
				return true;
			}
			return (routeSelection != null && routeSelection.hasNext()) || routeSelector.hasNext();
		}
	}

	public boolean isCanceled() {
		synchronized (connectionPool) {
			return canceled;
		}
	}

	/**
	 * Not synchronized itself; both callers here hold the connectionPool lock. Reuse needs zero
	 * route failures and a URL the reuse check accepts for this address.
	 */
	public final boolean isReusableConnection() {
		PooledConnection releasedConnection = call.connection;
		return releasedConnection != null
				&& releasedConnection.routeFailureCount == 0
				&& HttpUtils.canReuseConnectionFor(releasedConnection.route().address().url(), address.url());
	}

	public void cancel() {
		synchronized (connectionPool) {
			canceled = true;
		}
	}

	public PooledConnection getConnection() {
		return connection;
	}
}
