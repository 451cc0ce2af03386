// Stands in for a Compose slot's connection.
package unnamed;

public interface Connection {
    void closeConnection();

    void send(Message message);
}
