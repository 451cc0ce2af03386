package unnamed;

/**
 * The call a suspended ClientHolder.execute keeps in its frame.
 */
public interface ClientCall {
}
