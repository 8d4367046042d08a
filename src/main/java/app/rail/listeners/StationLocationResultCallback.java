/*
 * Handles the answer to a location-settings check for the station map screen by switching on the
 * status code in the result. If settings cannot be changed, it shows a short toast. If the user
 * can fix them, it shows a dialog and a toast and then launches the system resolution. Any other
 * code falls through with no action.
 */
package app.rail.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import app.dbupdate.HomeActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.StationOnMapActivity;

public class StationLocationResultCallback implements ResultCallback<Result> {
    /**
     * Activity used as the context for toasts and dialogs, and as the host that starts the
     * resolution.
     */
    public final StationOnMapActivity mapActivity;

    public StationLocationResultCallback(StationOnMapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onResult(@NonNull Result result) {
        // The cast assumes the result came from a location-settings request.
        final Status status = ((LocationSettingsResult) result).getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Toast.makeText(mapActivity, "Setting change not allowed", Toast.LENGTH_SHORT).show();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                HomeActivity.showMessageDialog(mapActivity, "GPS is not ON.");
                Toast.makeText(mapActivity, "GPS is not ON.", Toast.LENGTH_SHORT).show();
                try {
                    // Request code 1000 lets the activity tell this resolution's answer apart in
                    // its result callback; if the intent cannot be sent, nothing further happens.
                    status.startResolutionForResult(mapActivity, 1000);
                } catch (IntentSender.SendIntentException ignored) {
                }
                break;
        }
    }
}
