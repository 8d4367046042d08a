// Stand-in for Google Maps (not rebuilt here): a map that only keeps its markers, camera and settings.
package com.google.android.gms.maps.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Stored as given here; the library clamps latitude to ±90 and wraps longitude, so (100,
        // 190) becomes (90, -170).
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
