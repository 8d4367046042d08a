// Stand-in for Google Maps (not rebuilt here): a map that only keeps its markers, camera and settings.
package com.google.android.gms.maps;

import android.content.Context;

public class MapsInitializer {

    // 0 = success.
    public static int initialize(Context context) {
        return 0;
    }
}
