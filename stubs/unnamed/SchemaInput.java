// Stands in for the extractor library's item source that DatabaseSchemaDelegate's collector half reads.
package unnamed;

public interface SchemaInput {
}
