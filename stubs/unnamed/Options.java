// Stands in for Compose text's LocaleList, as foundation's selection behaviours take it (SelectionBehaviors).
package unnamed;

public interface Options {
}
