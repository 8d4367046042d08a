/*
 * Binds the route list RecyclerView and the route header LinearLayout of a
 * TrainRouteEnquiryActivity from the given root view. Binding fails if either id is missing or has
 * another view type, and unbind just forgets the activity.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainRouteEnquiryActivity_ViewBinding implements Unbinder {
  public TrainRouteEnquiryActivity target;

  public TrainRouteEnquiryActivity_ViewBinding(TrainRouteEnquiryActivity target, View source) {
    this.target = target;

    target.listViewRoute = Utils.findRequiredViewAsType(source, R.id.listViewRoute, "field 'listViewRoute'", RecyclerView.class);
    target.routeHeaderLayout = Utils.findRequiredViewAsType(source, R.id.routeHeaderLayout, "field 'routeHeaderLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The two fields bound on the activity are left holding their views.
    this.target = null;
  }
}
