/*
 * Three plain constants for choosing a journal mode, with no fields or methods.
 */
package unnamed;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
