package app.rail.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;

import app.dbupdate.HomeActivity;

//<editor-fold desc="Custom Result Callback">
public class GpsSettingsResultCallback implements e.c.b.a.e.n.h_2 {

    public final TrainLiveStatusActivity activity;

    public GpsSettingsResultCallback(TrainLiveStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.c.b.a.e.n.g_2 result) {

        // The cast is unchecked; a result of any other type throws ClassCastException.
        e.c.b.a.i.c_2 locationSettingsResult = (e.c.b.a.i.c_2) result;
        Status status = locationSettingsResult.b;
        // Codes other than the two cases below fall through and do nothing.
        switch (status.c_4) {
            // resolution required
            case 6:

                HomeActivity.showMessageDialog(activity, "GPS is not ON.");

                Toast.makeText(activity, "GPS is not ON.", Toast.LENGTH_SHORT).show();
                try {
                    // Request code 1000 is passed; a SendIntentException is caught and nothing
                    // further happens.
                    status.a(activity, 1000);
                } catch (IntentSender.SendIntentException e) {

                }
                break;
            // settings change unavailable
            case 8502:

                Toast.makeText(activity, "Setting change not allowed", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
//</editor-fold>
