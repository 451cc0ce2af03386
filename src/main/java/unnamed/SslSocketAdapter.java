package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Socket adapter factory whose matchesSocket answers false for every socket. createSocketAdapter
 * still builds a new PlatformSocketAdapter whenever it is called directly.
 */
public final class SslSocketAdapter implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // Reading the flag initializes the adapter class.
        boolean supported = PlatformSocketAdapter.isSupported;
        // The flag read above does not affect the answer.
        return false;
    }

    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket sslSocket) {
        return new PlatformSocketAdapter();
    }
}
