/*
 * Retrofit callback that fills the train summary in TrainInformationActivity. A "200" reply makes
 * the info frame visible and writes the train name and number, both station codes and both times.
 * Other codes and an empty body show a message dialog, and a failed call only closes the progress
 * dialog.
 */
package app.rail.listeners;

import android.view.View;

import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.traininformation.TrainInformationBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainInformationActivity;

import app.dbupdate.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//<editor-fold desc="Retrofit Callback">
public class TrainInformationCallback implements Callback<TrainInformationBean> {

    public final TrainInformationActivity activity;

    public TrainInformationCallback(TrainInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TrainInformationBean> call, Response<TrainInformationBean> response) {

        // The dialog is closed first, so each response closes the progress dialog whatever the
        // outcome.
        activity.progressDialog.dismiss();
        if (response.body() != null) {


            // The body is assigned before the code check, so a non-200 reply still replaces the
            // earlier trainInfo and leaves the fields on screen unchanged.
            activity.trainInfo = response.body();

            if (activity.trainInfo != null) {

                String responseCode = activity.trainInfo.getResponseCode();

                // A null response code throws NullPointerException from this String switch.
                switch (responseCode) {

                    case "200":

                        activity.fm_train_info.setVisibility(View.VISIBLE);

                        // For example, name "Express" and number "12345" show as "Express
                        // [12345]".
                        activity.txtTrainName.setText(activity.trainInfo.getTrainName() + " [" + activity.trainInfo.getTrainNo() + "]");

                        // The source's time (its Arrival field) is the departure from the source.
                        activity.txtDepartureTime.setText(activity.trainInfo.getSource().getArrival());
                        activity.txtArrivalTime.setText(activity.trainInfo.getDestination().getArrival());

                        activity.txtFromSationCode.setText(activity.trainInfo.getSource().getCode());
                        activity.txtToStationCode.setText(activity.trainInfo.getDestination().getCode());

                        break;

                    default:

                        HomeActivity.showMessageDialog(activity, "Data could not be found.");
                        break;


                }

            }

        } else {
            HomeActivity.showMessageDialog(activity, "No Data Available.");
        }
    }

    @Override
    public void onFailure(Call<TrainInformationBean> call, Throwable t) {
        activity.progressDialog.dismiss();
    }
}
//</editor-fold>
