/*
 * Provides one shared set of Lao relative-time phrases to PatternsHolder through INSTANCE, grouped
 * by unit from seconds to years. The constructor adds no logic, so all matching and formatting
 * behaviour comes from the base class.
 */
package unnamed;

public final class LaoTimeAgoPatterns extends PatternsHolder {

   /**
    * The arrays must stay in the order seconds, minutes, hours, days, weeks, months, years,
    * because the base class receives them by position. Reordering them would attach phrases to the
    * wrong unit. Only the minutes array holds two entries.
    */
   public static final LaoTimeAgoPatterns INSTANCE =
         new LaoTimeAgoPatterns(
               "",
               // Lao
               new String[] {"\u0ea7\u0eb4\u0e99\u0eb2\u0e97\u0eb5\u0e81\u0ec8\u0ead\u0e99\u0e99\u0eb5\u0ec9"}, // Seconds
               new String[] {"\u0e99\u0eb2\u0e97\u0eb5\u0e81\u0ec8\u0ead\u0e99\u0e99\u0eb5\u0ec9",
                     "\u0e99\u0eb2\u200b\u0e97\u0eb5\u200b\u0e81\u0ec8\u0ead\u0e99\u200b\u0e99\u0eb5\u0ec9"}, // Minutes
               new String[] {"\u0e8a\u0ebb\u0ec8\u0ea7\u200b\u0ec2\u0ea1\u0e87\u200b\u0e81\u0ec8\u0ead\u0e99\u200b\u0e99\u0eb5\u0ec9"}, // Hours
               new String[] {"\u0ea1\u0eb7\u0ec9\u0e81\u0ec8\u0ead\u0e99\u0e99\u0eb5\u0ec9"}, // Days
               new String[] {"\u0ead\u0eb2\u200b\u0e97\u0eb4\u0e94\u200b\u0e81\u0ec8\u0ead\u0e99\u200b\u0e99\u0eb5\u0ec9"}, // Weeks
               new String[] {"\u0ec0\u0e94\u0eb7\u0ead\u0e99\u200b\u0e81\u0ec8\u0ead\u0e99\u200b\u0e99\u0eb5\u0ec9"}, // Months
               new String[] {"\u0e9b\u0eb5\u200b\u0e81\u0ec8\u0ead\u0e99\u200b\u0e99\u0eb5\u0ec9"} // Years
         );

   /**
    * Arguments are passed to PatternsHolder unchanged and in the same order.
    */
   public LaoTimeAgoPatterns(String separator, String[] seconds, String[] minutes, String[] hours, String[] days,
         String[] weeks, String[] months, String[] years) {
      super(separator, seconds, minutes, hours, days, weeks, months, years);
   }

}
