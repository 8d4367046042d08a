/*
 * Handles the result of a location-settings check for TrainLiveStatusActivity. When the user can
 * fix the settings, it warns by dialog and by toast, then asks the Play services status to open
 * its resolution screen with request code 1000. When no change is possible, it shows only a toast.
 */
package app.rail.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;

import app.dbupdate.HomeActivity;

//<editor-fold desc="Custom Result Callback">
public class GpsSettingsResultCallback implements ResultCallback<Result> {

    public final TrainLiveStatusActivity activity;

    public GpsSettingsResultCallback(TrainLiveStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {

        // The cast expects a LocationSettingsResult; any other Result type throws
        // ClassCastException here.
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
        Status status = locationSettingsResult.getStatus();
        // Any other status code, including SUCCESS, matches no case and does nothing.
        switch (status.getStatusCode()) {
            // resolution required
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                HomeActivity.showMessageDialog(activity, "GPS is not ON.");

                Toast.makeText(activity, "GPS is not ON.", Toast.LENGTH_SHORT).show();
                try {
                    // The user's choice comes back to the activity's onActivityResult with request
                    // code 1000.
                    status.startResolutionForResult(activity, 1000);
                } catch (IntentSender.SendIntentException e) {

                }
                break;
            // settings change unavailable
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                Toast.makeText(activity, "Setting change not allowed", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
//</editor-fold>
