// Stand-in for Google Maps (not rebuilt here): a map that only keeps its markers, camera and settings.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    // Hands this view's one map to the callback on the main looper.
    public void getMapAsync(final OnMapReadyCallback callback) {
        // Works here even if onCreate and onResume were never forwarded; the real MapView needs
        // them.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
