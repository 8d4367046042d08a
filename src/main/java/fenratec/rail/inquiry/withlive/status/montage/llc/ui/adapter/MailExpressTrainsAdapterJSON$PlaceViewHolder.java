/*
 * Top-level ViewHolder with no fields, whose protected constructor only passes the item view to
 * RecyclerView.ViewHolder.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MailExpressTrainsAdapterJSON$PlaceViewHolder extends RecyclerView.ViewHolder {
  protected MailExpressTrainsAdapterJSON$PlaceViewHolder(View itemView) {
    super(itemView);
  }
}
