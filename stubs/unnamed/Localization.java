// Stands in for NewPipe Extractor's Localization: the language (and country) the results are asked in.
package unnamed;

public final class Localization {
    public final String languageCode;
    public final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }
}
