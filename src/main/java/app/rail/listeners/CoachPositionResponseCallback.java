/*
 * Handles the Retrofit reply for a coach position lookup and updates the waiting
 * TrainCoachPositionActivity. Both callbacks first dismiss the activity's loading dialog. A body
 * whose response code is "200" reveals the train info frame and the coach list, swaps the large
 * bottom layout for the small one, and binds the bean to a fresh list adapter. A missing body, or
 * any other code, leaves the views as they were and shows a message dialog instead.
 */
package app.rail.listeners;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dbupdate.HomeActivity;

import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.coachposition.CoachPositionBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainCoachPositionActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.TrainCoashPositionAdapterJSON;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoachPositionResponseCallback implements Callback<CoachPositionBean> {
    public final TrainCoachPositionActivity activity;

    public CoachPositionResponseCallback(TrainCoachPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<CoachPositionBean> call, final Response<CoachPositionBean> response) {
        // Dismissed before any branch so the dialog closes on every outcome, including the message
        // dialogs shown below.
        activity.loadingDialog.dismiss();

        if (response.body() != null) {

            CoachPositionBean coachPositionBean = response.body();


            if (coachPositionBean != null) {

                // The code is compared as a string, so a value such as "0200" or " 200" falls to
                // the default branch.
                switch (coachPositionBean.getResponseCode()) {
                    case "200":
                        activity.fm_train_info.setVisibility(View.VISIBLE);
                        activity.rv_coachPosition.setVisibility(View.VISIBLE);
                        activity.largeBottomLayout.setVisibility(View.GONE);
                        activity.smallBottomLayout.setVisibility(View.VISIBLE);
                        TrainCoashPositionAdapterJSON adapter = new TrainCoashPositionAdapterJSON(coachPositionBean);

                        // A new LinearLayoutManager and adapter are set on each successful reply,
                        // replacing whatever the list showed before.
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity.getApplicationContext());
                        activity.rv_coachPosition.setLayoutManager(mLayoutManager);
                        activity.rv_coachPosition.setItemAnimator(new DefaultItemAnimator());
                        activity.rv_coachPosition.setEnabled(false);
                        activity.rv_coachPosition.setAdapter(adapter);

                        break;
                    default:
                        HomeActivity.showMessageDialog(activity, "Data could not be found.");
                        break;
                }
            } else {
                HomeActivity.showMessageDialog(activity, "Data could not be found.");
            }
        } else {
            HomeActivity.showMessageDialog(activity, "No Data Available.");
        }
    }

    @Override
    public void onFailure(Call<CoachPositionBean> call, Throwable e) {
        // A failed call only closes the dialog; no message is shown, so the screen keeps its prior
        // state.
        activity.loadingDialog.dismiss();
    }
}
