// Stands in for the extractor library's parsing error, recorded by DatabaseSchemaDelegate.addResult.
package unnamed;

public class SchemaException extends Exception {
    public SchemaException(String message) {
        super(message);
    }
}
