// Stands in for NewPipe Extractor's time-ago patterns holder: a language's words for each unit, seconds to years.
package unnamed;

public class TimeUnitNames {
    public final String separator;
    public final String[][] units;

    public TimeUnitNames(String separator, String[] seconds, String[] minutes, String[] hours, String[] days,
            String[] weeks, String[] months, String[] years) {
        this.separator = separator;
        this.units = new String[][] {seconds, minutes, hours, days, weeks, months, years};
    }
}
