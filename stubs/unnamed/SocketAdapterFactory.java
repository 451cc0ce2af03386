// Stands in for OkHttp Android's DeferredSocketAdapter.Factory (not in okhttp-jvm): picks a socket adapter for a TLS socket.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter createSocketAdapter(SSLSocket sslSocket);
}
