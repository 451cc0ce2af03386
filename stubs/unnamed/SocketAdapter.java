// Stands in for OkHttp Android's SocketAdapter (not in okhttp-jvm): one TLS provider's socket configuration.
package unnamed;

public interface SocketAdapter {
}
