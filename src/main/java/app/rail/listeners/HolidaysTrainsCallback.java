/*
 * Retrofit callback that fills the special-trains list in HolidaysTrainsActivity from the server
 * reply. On response code "200" it builds a SpecialTrainsAdapterJSON from the reply's trains and
 * shows the list and the search bar. Other codes and an empty body raise a message dialog.
 */
package app.rail.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.specialtrains.SpecialTrainsBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.HolidaysTrainsActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.SpecialTrainsAdapterJSON;

import app.dbupdate.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//<editor-fold desc="Retrofit Callback">
public class HolidaysTrainsCallback implements Callback<SpecialTrainsBean> {

    public final HolidaysTrainsActivity activity;

    public HolidaysTrainsCallback(HolidaysTrainsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SpecialTrainsBean> call, Response<SpecialTrainsBean> response) {
        // The dialog is dismissed before any check, so every response clears the loading dialog.
        activity.loadingDialog.dismiss();
        if (response.body() != null) {

            System.out.println("<<<<<<<"+response.raw().request().url());

            // The body is stored on the activity before the code check, so a non-200 reply still
            // replaces any earlier specialTrains.
            activity.specialTrains = response.body();

            if (activity.specialTrains != null) {

                String responseCode = activity.specialTrains.getResponseCode();

                // Switching on a String needs a non-null response code; a null code throws
                // NullPointerException.
                switch (responseCode) {

                    case "200":

                        activity.specialTrainsAdapter = new SpecialTrainsAdapterJSON(activity.specialTrains.getTrains());

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.getApplicationContext());
                        activity.rv_specialtrains.setLayoutManager(linearLayoutManager);
                        activity.rv_specialtrains.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

                        activity.rv_specialtrains.setEnabled(false);

                        activity.rv_specialtrains.setAdapter(activity.specialTrainsAdapter);

                        // Only the "200" path makes the search bar and list visible, and it does
                        // so after the adapter is attached.
                        activity.rl_search.setVisibility(View.VISIBLE);
                        activity.rv_specialtrains.setVisibility(View.VISIBLE);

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
    public void onFailure(Call<SpecialTrainsBean> call, Throwable t) {
        // A failed call only closes the dialog. No message is shown and the list stays as it was.
        activity.loadingDialog.dismiss();
    }
}
//</editor-fold>
