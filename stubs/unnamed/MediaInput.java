// Stands in for media3's ExtractorInput; the seekers here read nothing from it.
package unnamed;

public interface MediaInput {
}
