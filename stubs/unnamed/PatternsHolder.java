// Stands in for NewPipe Extractor's time-ago patterns holder: a language's separator and words for each unit, seconds to years, which the app's search does not read.
package unnamed;

public class PatternsHolder {
    public PatternsHolder(String separator, String[] seconds, String[] minutes, String[] hours, String[] days,
            String[] weeks, String[] months, String[] years) {
    }
}
