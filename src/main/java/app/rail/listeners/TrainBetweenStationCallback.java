/*
 * Handles the Retrofit response listing trains between two stations. The response code string is
 * first mapped to a small number: "201" to 0, "200" to 1, anything else to -1. That number picks
 * the branch: 0 shows a not-found dialog, 1 stores the trains on the activity and binds them to
 * its recycler view, and -1 only closes the loading dialog. A missing body or a failed call also
 * just closes the dialog.
 */
package app.rail.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dbupdate.HomeActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.trainBetweenStation.TrainBetweenStationBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.trainBetweenStation.TrainsItem;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainBetweenStationJSONActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.TrainBetweenStationAdapterJSON;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainBetweenStationCallback implements Callback<TrainBetweenStationBean> {
    /**
     * Activity holding the loading dialog, bottom layouts, recycler view and trainsList field that
     * this callback fills.
     */
    public final TrainBetweenStationJSONActivity activity;

    public TrainBetweenStationCallback(TrainBetweenStationJSONActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<TrainBetweenStationBean> call, @NonNull Response<TrainBetweenStationBean> response) {
        // Prints the full request URL to standard output for every response.
        System.out.println("--->" + response.raw().request().url());
        String message;
        if (response.body() != null) {
            String res = response.body().getResponseCode();
            // Stays -1 for any code other than "201" or "200", which sends the second switch to
            // its default branch.
            int res1 = -1;
            switch (res) {
                case "201":
                    res1 = 0;
                    break;
                case "200":
                    res1 = 1;
                    break;
            }
            switch (res1) {
                case 0:
                    activity.loadingDialog.dismiss();
                    message = "Data could not be found.";
                    HomeActivity.showMessageDialog(activity, message);
                    break;
                case 1:
                    activity.loadingDialog.dismiss();
                    activity.rv_trains_between_station.setVisibility(View.VISIBLE);
                    activity.largeBottomLayout.setVisibility(View.GONE);
                    activity.smallBottomLayout.setVisibility(View.VISIBLE);
                    TrainBetweenStationBean mBeanList = response.body();
                    // The list is stored on the activity before binding, so the field and the
                    // adapter refer to the same list object.
                    activity.trainsList = mBeanList.getTrains();
                    List<TrainsItem> trainsItem = activity.trainsList;
                    // A "200" answer without a trains list still shows the not-found message,
                    // after the list view has already been made visible.
                    if (trainsItem != null) {
                        RecyclerView.Adapter trainBetAdapter = new TrainBetweenStationAdapterJSON(trainsItem, activity);
                        // Built with the application context; LinearLayoutManager lays items out
                        // as a vertical list by default.
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
                        activity.rv_trains_between_station.setLayoutManager(layoutManager);
                        activity.rv_trains_between_station.setItemAnimator(new DefaultItemAnimator());
                        activity.rv_trains_between_station.setEnabled(false);
                        activity.rv_trains_between_station.setAdapter(trainBetAdapter);
                    } else {
                        HomeActivity.showMessageDialog(activity, "Data could not be found.");
                    }
                    break;
                default:
                    // Unknown codes close the dialog without telling the user anything.
                    activity.loadingDialog.dismiss();
                    break;
            }
        } else {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure(@NonNull Call<TrainBetweenStationBean> call, @NonNull Throwable t) {
        // Network or parsing failures also close the dialog without a message.
        activity.loadingDialog.dismiss();
    }
}
