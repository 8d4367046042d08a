// Stand-in for Google Maps (not rebuilt here): a map that only keeps its markers, camera and settings.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

// Either a new target or a new zoom (the other stays null).
public class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
