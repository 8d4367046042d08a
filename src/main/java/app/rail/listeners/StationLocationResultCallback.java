package app.rail.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import app.dbupdate.HomeActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.StationOnMapActivity;

public class StationLocationResultCallback implements e.c.b.a.e.n.h_2 {
    public final StationOnMapActivity mapActivity;

    public StationLocationResultCallback(StationOnMapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void a(@NonNull e.c.b.a.e.n.g_2 result) {
        final Status status = ((e.c.b.a.i.c_2) result).b;
        switch (status.c_4) {
            case 8502: // settings change unavailable
                Toast.makeText(mapActivity, "Setting change not allowed", Toast.LENGTH_SHORT).show();
                break;
            case 6: // resolution required
                HomeActivity.showMessageDialog(mapActivity, "GPS is not ON.");
                Toast.makeText(mapActivity, "GPS is not ON.", Toast.LENGTH_SHORT).show();
                try {
                    status.a(mapActivity, 1000);
                } catch (IntentSender.SendIntentException ignored) {
                }
                break;
        }
    }
}
