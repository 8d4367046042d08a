/*
 * ButterKnife binding for the drawer menu row holder. The constructor looks up the required icon
 * ImageView and name TextView by id, failing if either is missing or of another type, and unbind
 * releases nothing.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class DrawerMenuItemAdapter$PlaceViewHolder_ViewBinding implements Unbinder {
  public DrawerMenuItemAdapter$PlaceViewHolder_ViewBinding(DrawerMenuItemAdapter.PlaceViewHolder target,
      View source) {
    target.iv_drawer_icon = Utils.findRequiredViewAsType(source, R.id.iv_drawer_icon, "field 'iv_drawer_icon'", ImageView.class);
    target.txt_drawer_item_name = Utils.findRequiredViewAsType(source, R.id.txt_drawer_item_name, "field 'txt_drawer_item_name'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
