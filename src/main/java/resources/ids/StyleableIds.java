/*
 * Pairs each pulse attribute name with its position in the Pulsator4Droid id array below.
 */
package resources.ids;

public final class StyleableIds {
     /**
      * Each constant is a position in the Pulsator4Droid array; keep them in step with its order.
      */
     public static int Pulsator4Droid_pulse_color = 0;
     public static int Pulsator4Droid_pulse_count = 1;
     public static int Pulsator4Droid_pulse_duration = 2;
     public static int Pulsator4Droid_pulse_interpolator = 3;
     public static int Pulsator4Droid_pulse_maxScale = 4;
     public static int Pulsator4Droid_pulse_repeat = 5;
     public static int Pulsator4Droid_pulse_startFromScratch = 6;
     /**
      * Seven ids, so valid indexes run from 0 to 6; a new index constant needs a matching entry
      * here.
      */
     public static final int[] Pulsator4Droid = {2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128};
}
