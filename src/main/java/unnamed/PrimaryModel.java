package unnamed;

/**
 * The settings list's library import (ScreenContentFunction's model): LibraryImporter.
 */
public interface PrimaryModel {
}
