package unnamed;

public final class TamilTimeAgoPatterns extends PatternsHolder {

   /**
    * Shared instance. Units may give one form or two, and the separator is a single space.
    */
   public static final TamilTimeAgoPatterns INSTANCE =
         new TamilTimeAgoPatterns(
               " ",
               // Tamil
               new String[] {"வினாடி", "வினாடிகளுக்கு"}, // Seconds
               new String[] {"நிமிடங்கள்", "நிமிடம்"}, // Minutes
               new String[] {"மணிநேரத்திற்கு"}, // Hours
               new String[] {"நாட்களுக்கு", "நாளுக்கு"}, // Days
               new String[] {"வாரங்களுக்கு", "வாரம்"}, // Weeks
               new String[] {"மாதங்கள்", "மாதம்"}, // Months
               new String[] {"ஆண்டு", "ஆண்டுகளுக்கு"} // Years
         );

   /**
    * Arguments are passed to PatternsHolder unchanged and in the same order.
    */
   public TamilTimeAgoPatterns(String separator, String[] seconds, String[] minutes, String[] hours, String[] days,
         String[] weeks, String[] months, String[] years) {
      super(separator, seconds, minutes, hours, days, weeks, months, years);
   }

}
