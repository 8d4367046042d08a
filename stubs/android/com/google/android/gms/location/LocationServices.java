// Stand-in for Google Play services Location (not rebuilt here): location settings are always satisfied.
package com.google.android.gms.location;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    // Answers SUCCESS on the main looper once a callback is set.
    public static final SettingsApi SettingsApi = (client, request) -> new PendingResult<LocationSettingsResult>() {
        @Override
        public void setResultCallback(final ResultCallback<? super LocationSettingsResult> callback) {
            // Client and request are ignored, so RESOLUTION_REQUIRED and
            // SETTINGS_CHANGE_UNAVAILABLE never come back here.
            final LocationSettingsResult result =
                    new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS));
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }
    };
}
