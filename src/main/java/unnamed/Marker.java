package unnamed;

/**
 * Tag with no members, as BooleanValue wears it.
 */
public interface Marker {
}
