// Stands in for Compose's index-to-item function (ActionHandler kinds 4 and 14).
package unnamed;

public interface IndexMapper {
    Object map(Integer index);
}
