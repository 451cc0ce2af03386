// Stands in for NewPipe Extractor's ContentCountry: the country the results are asked for.
package unnamed;

public final class ContentCountry {
    public final String countryCode;

    public ContentCountry(String countryCode) {
        this.countryCode = countryCode;
    }
}
