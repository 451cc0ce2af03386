// Stands in for the extractor library's collected item that DatabaseSchemaDelegate's collector half keeps.
package unnamed;

public interface SchemaResult {
}
