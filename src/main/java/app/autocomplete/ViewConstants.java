/*
 * Two final bounds set once when the class loads: minValue 0, maxValue 5.
 */
package app.autocomplete;

public class ViewConstants {
   public static final int maxValue;
   public static final int minValue;

   static {
      minValue = 0;
      maxValue = 5;
   }
}
