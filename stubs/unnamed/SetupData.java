// Stands in for media3's StreamReader.SetupData: the format and seeker the headers gave.
package unnamed;

public final class SetupData {
    public MediaFormat format;
    public FlacSeeker oggSeeker;
}
