// Stands in for media3's DefaultExtractorsFactory; the stand-in player hands bytes to its audio
// output as they are, so no extractor is chosen.
package unnamed;

public final class ExtractorSet {
}
