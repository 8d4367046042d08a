/*
 * Handles taps on navigation drawer items by mapping the tapped position to a title resource and
 * opening the matching screen. The position indexes HomeActivity.menuTitles, and the resulting
 * string resource id picks a case. Every case starts one activity from the adapter's context,
 * applies the slide_in and slide_out transition, and finishes the current activity. Each listener
 * is bound to one adapter and one position at construction and never changes them, so every list
 * item needs its own listener. An id that matches no case does nothing.
 */
package app.train.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.dbupdate.HomeActivity;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.AllTrainOnStationActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.CancelledTrainsActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.DivertedTrainsActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.HolidaysTrainsActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.PNRStausActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.RescheduledTrainsActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.StationOnMapActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainArrivalActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainBetweenStationJSONActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainCoachPositionActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainEnquiryActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainFareCheckActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainInformationActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainLiveStatusActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainMainActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainRouteEnquiryActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSearchActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSeatsCheckActivity;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;

/**
 * Here is the listener if the user has tapped on any of the items in the
 * navigation drawer
 */
public class DrawerMenuClickListener implements View.OnClickListener {
    /**
     * Index into HomeActivity.menuTitles; it must be within that array's bounds or the click
     * throws ArrayIndexOutOfBoundsException.
     */
    public final int position;
    /**
     * Supplies the context, which every case casts to Activity, so the adapter must have been
     * built with an Activity or the cast throws ClassCastException.
     */
    public final DrawerMenuItemAdapter adapter;

    /**
     * Drawer menu click listener
     *
     * @param adapter  adapter
     * @param position menu item position
     */
    public DrawerMenuClickListener(DrawerMenuItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * On click
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // redirect user to the selected target
        switch (HomeActivity.menuTitles[position]) {
            // home
            case R.string.menu_home:
                // The Intent is built from the application context but started from the adapter's
                // own context, an Activity, so no new-task flag is needed. Finishing afterwards
                // removes the current screen from the back stack, so Back does not return to it.
                Intent homeIntent = new Intent(this.adapter.context.getApplicationContext(), TrainMainActivity.class);
                this.adapter.context.startActivity(homeIntent);

                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                ((Activity) this.adapter.context).finish();

                // Each case ends with break so control does not fall through into the next case's
                // launch.
                break;
                // all train on station
            case R.string.menu_all_train_on_staion:
                // Opens AllTrainOnStationActivity with the same start, transition and finish
                // sequence as the home case.
                Intent allTrainOnStationIntent = new Intent(this.adapter.context.getApplicationContext(), AllTrainOnStationActivity.class);
                this.adapter.context.startActivity(allTrainOnStationIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;

            // station on map
            case R.string.menu_station_on_map:
                // Launches StationOnMapActivity; the screen hosting the drawer is closed
                // afterwards, as in every other case.
                Intent stationOnMapIntent = new Intent(this.adapter.context.getApplicationContext(), StationOnMapActivity.class);
                this.adapter.context.startActivity(stationOnMapIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;

            // pnr status
            case R.string.menu_train_pnr:
                // redirect to PNR Activity
                Intent pnrIntent = new Intent(this.adapter.context.getApplicationContext(), PNRStausActivity.class);
                // Starts PNRStausActivity. Calling overridePendingTransition right after
                // startActivity is what makes the slide animation apply to this launch rather than
                // the default one.
                this.adapter.context.startActivity(pnrIntent);

                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                ((Activity) this.adapter.context).finish();

                break;
            // live train status
            case R.string.menu_live_train_status:
                // redirect to TrainLiveStatusActivity
                Intent liveTrainStatusIntent = new Intent(this.adapter.context.getApplicationContext(), TrainLiveStatusActivity.class);
                // Launches TrainLiveStatusActivity through the adapter's context, then closes the
                // current screen.
                this.adapter.context.startActivity(liveTrainStatusIntent);

                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                ((Activity) this.adapter.context).finish();

                break;

            // train arrival
            case R.string.menu_train_arrival:
                // Despite the variable name, this Intent opens TrainArrivalActivity, the screen
                // tied to the train arrival menu title.
                Intent trainForwardIntent = new Intent(this.adapter.context.getApplicationContext(), TrainArrivalActivity.class);
                this.adapter.context.startActivity(trainForwardIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;
            // Train  Between Station
            case R.string.menu_train_between_station:
                // Opens TrainBetweenStationJSONActivity for the between-stations title; as in the
                // other cases, no extras are added, so the screen starts without input from the
                // drawer.
                Intent trainBetweenStationIntent = new Intent(this.adapter.context.getApplicationContext(), TrainBetweenStationJSONActivity.class);
                this.adapter.context.startActivity(trainBetweenStationIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;
            // Train Seat Availability
            case R.string.menu_train_seat_availability:

                // Opens TrainSeatsCheckActivity. Choosing the screen that is already showing still
                // starts a fresh instance and finishes the current one.
                Intent seatsIntent = new Intent(this.adapter.context.getApplicationContext(), TrainSeatsCheckActivity.class);
                this.adapter.context.startActivity(seatsIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;

            // train search
            case R.string.menu_search_train:
                // Opens TrainSearchActivity with the shared slide transition.
                Intent trainSearchIntent = new Intent(this.adapter.context.getApplicationContext(), TrainSearchActivity.class);
                this.adapter.context.startActivity(trainSearchIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;

            // train route
            case R.string.menu_train_route:
                // Opens TrainRouteEnquiryActivity for the train route title.
                Intent trainRouteIntent = new Intent(this.adapter.context.getApplicationContext(), TrainRouteEnquiryActivity.class);
                this.adapter.context.startActivity(trainRouteIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;
            // train fare enquiry
            case R.string.menu_train_fare:
                // Opens TrainFareCheckActivity; the cast to Activity is needed because
                // overridePendingTransition and finish exist only on Activity, not on Context.
                Intent trainFareCheckIntent = new Intent(this.adapter.context.getApplicationContext(), TrainFareCheckActivity.class);
                this.adapter.context.startActivity(trainFareCheckIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;
            // diverted trains
            case R.string.menu_train_diverted:
                // Opens DivertedTrainsActivity for the diverted trains title.
                Intent trainDivertedIntent = new Intent(this.adapter.context.getApplicationContext(), DivertedTrainsActivity.class);
                this.adapter.context.startActivity(trainDivertedIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;

            // Train  cancelled
            case R.string.menu_train_cancelled:
                // Opens CancelledTrainsActivity. If the same title appears at two positions in
                // menuTitles, both positions reach this case and open the same screen.
                Intent trainCanceledIntent = new Intent(this.adapter.context.getApplicationContext(), CancelledTrainsActivity.class);
                this.adapter.context.startActivity(trainCanceledIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;


            // rescheduled trains
            case R.string.menu_train_rescheduled:
                // Opens RescheduledTrainsActivity for the rescheduled trains title.
                Intent trainRescheduledIntent = new Intent(this.adapter.context.getApplicationContext(), RescheduledTrainsActivity.class);
                this.adapter.context.startActivity(trainRescheduledIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;


            // train coach position
            case R.string.menu_tarin_coach_position:
                // The menu_tarin_coach_position title opens TrainCoachPositionActivity.
                Intent trainCoachPositionIntent = new Intent(this.adapter.context.getApplicationContext(), TrainCoachPositionActivity.class);
                this.adapter.context.startActivity(trainCoachPositionIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;

            // train information
            case R.string.menu_train_information:
                // Opens TrainInformationActivity with the same three-step sequence.
                Intent trainInformationIntent = new Intent(this.adapter.context.getApplicationContext(), TrainInformationActivity.class);
                this.adapter.context.startActivity(trainInformationIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;


            // holiday trains
            case R.string.menu_holiday_trains:
                // Opens HolidaysTrainsActivity for the holiday trains title.
                Intent trainHolidayIntent = new Intent(this.adapter.context.getApplicationContext(), HolidaysTrainsActivity.class);
                this.adapter.context.startActivity(trainHolidayIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;

            // train enquiry
            case R.string.menu_train_enquiry:
                // Opens TrainEnquiryActivity; this is the last case, and any title id not listed
                // above falls out of the switch with no screen change.
                Intent trainEnquiryIntent = new Intent(this.adapter.context.getApplicationContext(), TrainEnquiryActivity.class);
                this.adapter.context.startActivity(trainEnquiryIntent);
                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ((Activity) this.adapter.context).finish();
                break;
        }
    }
}
