/*
 * Handles the Retrofit response listing heritage trains on the train search screen. The progress
 * dialog closes first. A body with code "200" is stored on the activity, the main layout is
 * swapped for the fragment layout, the trains are bound to a recycler view, the search box is
 * cleared, and an interstitial is shown if one is ready. Any other code gets a not-found dialog,
 * no body gets a no-data dialog, and a failed call only closes the progress dialog.
 */
package app.rail.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import app.dbupdate.HomeActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.heritagetrains.HeritageTrainsBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSearchActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.HeritageTrainsAdapterJSON;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainSearchHeritageCallback implements Callback<HeritageTrainsBean> {
    public final TrainSearchActivity activity;

    public TrainSearchHeritageCallback(TrainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<HeritageTrainsBean> call, @NonNull Response<HeritageTrainsBean> response) {
        // Dismissed before any branch, so every outcome of onResponse leaves the dialog closed.
        activity.progressDialog.dismiss();
        String message = "No Data Available.";
        if (response.body() != null) {
            System.out.println("<<<<<<<" + response.raw().request().url());
            activity.heritageTrainsBean = response.body();
            HeritageTrainsBean bean = activity.heritageTrainsBean;
            // Only "200" sets this to 0; other codes keep -1 and fall to the default branch.
            int res1 = -1;
            if (bean != null) {
                switch (bean.getResponseCode()) {
                    case "200":
                        res1 = 0;
                        break;
                }
                switch (res1) {
                    case 0:
                        activity.rl_main_activity.setVisibility(View.GONE);
                        activity.rl_main_fragment.setVisibility(View.VISIBLE);
                        // The adapter receives the trains list of the stored bean, which is the
                        // same object as the local bean.
                        activity.heritageAdapter = new HeritageTrainsAdapterJSON(activity.heritageTrainsBean.getTrains());
                        LayoutManager layoutManager = new LinearLayoutManager(activity);
                        activity.rv_heritagetrains.setLayoutManager(layoutManager);
                        activity.rv_heritagetrains.setItemAnimator(new DefaultItemAnimator());
                        activity.rv_heritagetrains.setEnabled(false);
                        activity.rv_heritagetrains.setAdapter(activity.heritageAdapter);
                        activity.rv_heritagetrains.setVisibility(View.VISIBLE);
                        activity.rl_search.setVisibility(View.VISIBLE);
                        // The search field is emptied each time a fresh list is shown.
                        activity.search_heritage_train.setText("");
                        // The interstitial is shown only if it has already finished loading;
                        // otherwise this response shows none.
                        if (activity.interstitialAd.isLoaded()) {
                            activity.interstitialAd.show();
                        }
                        // Returning skips the message dialog below.
                        return;
                    default:
                        break;
                }
            }
            // Reached for a non-"200" code; replaces the no-data text with the not-found text.
            message = "Data could not be found.";
        }
        HomeActivity.showMessageDialog(activity, message);
    }

    @Override
    public void onFailure(@NonNull Call<HeritageTrainsBean> call, @NonNull Throwable t) {
        // A failed call closes the dialog without a message.
        activity.progressDialog.dismiss();
    }
}
