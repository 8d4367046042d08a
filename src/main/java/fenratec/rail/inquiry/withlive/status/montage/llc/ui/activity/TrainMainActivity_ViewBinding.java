/*
 * Looks up sixteen CardViews and one RecyclerView in the given root view and stores each in the
 * matching field of a TrainMainActivity, so the activity can use them after binding. The
 * constructor does all the work in one pass, and unbind only drops the reference to the activity.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainMainActivity_ViewBinding implements Unbinder {
  public TrainMainActivity target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws an exception naming the field if the id
   * is absent from source or the view is not of the requested class. The layout must therefore
   * contain every id listed here. source must already hold the inflated layout, so binding has to
   * run after the content view is set.
   */
  public TrainMainActivity_ViewBinding(TrainMainActivity target, View source) {
    this.target = target;

    target.cv_live_train = Utils.findRequiredViewAsType(source, R.id.cv_live_train, "field 'cv_live_train'", CardView.class);
    target.cv_pnr = Utils.findRequiredViewAsType(source, R.id.cv_pnr, "field 'cv_pnr'", CardView.class);
    target.cv_route = Utils.findRequiredViewAsType(source, R.id.cv_route, "field 'cv_route'", CardView.class);
    target.cv_fare = Utils.findRequiredViewAsType(source, R.id.cv_fare, "field 'cv_fare'", CardView.class);
    target.cv_seat_availability = Utils.findRequiredViewAsType(source, R.id.cv_seat_availability, "field 'cv_seat_availability'", CardView.class);
    target.cv_bw_station = Utils.findRequiredViewAsType(source, R.id.cv_bw_station, "field 'cv_bw_station'", CardView.class);
    target.cv_train_arrival = Utils.findRequiredViewAsType(source, R.id.cv_train_arrival, "field 'cv_train_arrival'", CardView.class);
    target.cv_train_cancelled = Utils.findRequiredViewAsType(source, R.id.cv_train_cancelled, "field 'cv_train_cancelled'", CardView.class);
    target.cv_train_rescheduled = Utils.findRequiredViewAsType(source, R.id.cv_train_rescheduled, "field 'cv_train_rescheduled'", CardView.class);
    target.cv_train_search = Utils.findRequiredViewAsType(source, R.id.cv_train_search, "field 'cv_train_search'", CardView.class);
    target.cv_station_on_map = Utils.findRequiredViewAsType(source, R.id.cv_station_on_map, "field 'cv_station_on_map'", CardView.class);
    target.cv_train_enquiey = Utils.findRequiredViewAsType(source, R.id.cv_train_enquiey, "field 'cv_train_enquiey'", CardView.class);

    target.cv_holiday_trains = Utils.findRequiredViewAsType(source, R.id.cv_holiday_trains, "field 'cv_holiday_trains'", CardView.class);
    target.cv_train_diverted = Utils.findRequiredViewAsType(source, R.id.cv_train_diverted, "field 'cv_train_diverted'", CardView.class);
    target.cv_all_train_on_station = Utils.findRequiredViewAsType(source, R.id.cv_all_train_on_station, "field 'cv_all_train_on_station'", CardView.class);
    target.cv_train_coach_position = Utils.findRequiredViewAsType(source, R.id.cv_train_coach_position, "field 'cv_train_coach_position'", CardView.class);

    // rv_item_menu is the one view bound as a RecyclerView rather than a CardView; a view with
    // this id of another type fails the class check.
    target.rv_item_menu = Utils.findRequiredViewAsType(source, R.id.rv_item_menu, "field 'rv_item_menu'", RecyclerView.class);

  }

  @Override
  public void unbind() {
    // Only the activity reference is cleared. The fields assigned in the constructor keep their
    // views, and calling unbind a second time just sets null again.
    this.target = null;
  }
}
