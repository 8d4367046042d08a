/*
 * Retrofit callback that turns a station name into a station code for AllTrainOnStationActivity.
 * It scans the returned stations for one whose English name equals stationName, ignoring case, and
 * passes the first match's code to loadStationTrains. Every path that returns normally closes the
 * loading dialog.
 */
package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.stationtocode.StationToCodeBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.AllTrainOnStationActivity;

import app.dbupdate.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//<editor-fold desc="Retrofit Callback">
public class StationCodeCallback implements Callback<StationToCodeBean> {

    public final AllTrainOnStationActivity activity;
    /**
     * This is the name to look up; it is compared in lower case with each station's English name.
     */
    public final String stationName;

    public StationCodeCallback(AllTrainOnStationActivity activity, String stationName) {
        this.activity = activity;
        this.stationName = stationName;
    }

    @Override
    public void onResponse(Call<StationToCodeBean> call, Response<StationToCodeBean> response) {

        System.out.println("--->" + response.raw().request().url());

        // With a null body only the loading dialog is dismissed.
        if (response.body() != null) {

            String responseCode = response.body().getResponseCode();

            // A null response code makes this String switch throw NullPointerException.
            switch (responseCode) {

                case "200":

                    StationToCodeBean stationToCodeBean = response.body();

                    // The list must be non-empty and its first entry must have a code. Otherwise
                    // the code goes to the "Data could not be found." branch.
                    if (stationToCodeBean.getStation().size() != 0 && stationToCodeBean.getStation().get(0).getStationCode() != null) {

                        for (int i = 0; i < stationToCodeBean.getStation().size(); i++) {

                            // For example, stationName "Pune Jn" matches a station named "PUNE
                            // JN". A null English name on any station checked before a match
                            // throws NullPointerException.
                            if (stationName.toLowerCase().equals(stationToCodeBean.getStation().get(i).getNameEn().toLowerCase())) {

                                activity.loadingDialog.dismiss();
                                activity.loadStationTrains(stationToCodeBean.getStation().get(i).getStationCode());
                                // Returning here makes the first match win and skips the dismissal
                                // after the loop.
                                return;
                            }
                        }

                        // no station matched the entered name
                        activity.loadingDialog.dismiss();
                    } else {
                        activity.loadingDialog.dismiss();
                        HomeActivity.showMessageDialog(activity, "Data could not be found.");
                    }
                    break;

                default:
                    HomeActivity.showMessageDialog(activity, "Data could not be found.");
                    activity.loadingDialog.dismiss();
                    break;

            }

        } else {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<StationToCodeBean> call, Throwable t) {

        activity.loadingDialog.dismiss();

    }
}
//</editor-fold>
