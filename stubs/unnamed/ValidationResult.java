// Stands in for Room's RoomOpenHelper.ValidationResult: whether the schema matched, and the mismatch text.
package unnamed;

public final class ValidationResult {
    public final String message;
    public final boolean valid;

    public ValidationResult(String message, boolean valid) {
        this.message = message;
        this.valid = valid;
    }
}
