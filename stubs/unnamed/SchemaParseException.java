// Stands in for the extractor library's skip-this-item error, dropped silently by DatabaseSchemaDelegate.addResult.
package unnamed;

public class SchemaParseException extends SchemaException {
    public SchemaParseException(String message) {
        super(message);
    }
}
