/*
 * A bare RecyclerView holder that only wraps its item view, with no fields of its own.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RajdhaniTrainsAdapterJSON$PlaceViewHolder extends RecyclerView.ViewHolder {
    protected RajdhaniTrainsAdapterJSON$PlaceViewHolder(View itemView) {
        super(itemView);
    }
}
