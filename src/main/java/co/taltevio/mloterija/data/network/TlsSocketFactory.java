/*
 * Wraps another SSLSocketFactory and passes every socket request to it, then sets the enabled
 * protocols of each returned SSLSocket to the entries in PROTOCOLS before handing the socket back.
 * Cipher suite queries go straight to the wrapped factory. The no-argument constructor builds the
 * wrapped factory from a fresh TLS SSLContext initialised with the default key managers, trust
 * managers and randomness, while the other constructor uses a factory supplied by the caller.
 */
package co.taltevio.mloterija.data.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * An {@link SSLSocketFactory} that enables TLS 1.1 and TLS 1.2 on the sockets it creates.
 */
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * setEnabledProtocols replaces the whole enabled set, so sockets get exactly these versions;
     * the socket throws IllegalArgumentException if it does not support one of them.
     */
    private static final String[] PROTOCOLS = {"TLSv1.1", "TLSv1.2"};
    /**
     * Assigned only through init, and every overridden method calls it.
     */
    private SSLSocketFactory delegate;

    public TlsSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext context = SSLContext.getInstance("TLS");
        // The null arguments select the platform defaults for key managers, trust managers and
        // SecureRandom.
        context.init(null, null, null);
        init(context.getSocketFactory());
    }

    public TlsSocketFactory(SSLSocketFactory socketFactory) {
        init(socketFactory);
    }

    private void init(SSLSocketFactory socketFactory) {
        this.delegate = socketFactory;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // This layers TLS over an already connected socket; autoClose decides whether closing the
        // TLS socket also closes the underlying one.
        final Socket wrappedSocket = delegate.createSocket(socket, host, port, autoClose);
        return enableTls(wrappedSocket);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        final Socket wrappedSocket = delegate.createSocket(host, port);
        return enableTls(wrappedSocket);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        final Socket wrappedSocket = delegate.createSocket(host, port, localHost, localPort);
        return enableTls(wrappedSocket);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        final Socket wrappedSocket = delegate.createSocket(host, port);
        return enableTls(wrappedSocket);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
                               int localPort)
            throws IOException {
        final Socket wrappedSocket = delegate.createSocket(address, port, localAddress, localPort);
        return enableTls(wrappedSocket);
    }

    @Override
    public Socket createSocket() throws IOException {
        // The socket is not connected yet, so its protocols are set before any handshake can
        // start.
        final Socket wrappedSocket = delegate.createSocket();
        return enableTls(wrappedSocket);
    }

    private Socket enableTls(Socket socket) {
        // A null socket or one that is not an SSLSocket is returned untouched.
        if (null != socket && socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(PROTOCOLS);
        }
        return socket;
    }
}
