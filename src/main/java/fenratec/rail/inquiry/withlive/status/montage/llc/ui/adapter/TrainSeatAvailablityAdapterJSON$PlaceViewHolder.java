/*
 * A bare RecyclerView.ViewHolder around a row view with no fields; its protected constructor only
 * passes itemView to the superclass.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TrainSeatAvailablityAdapterJSON$PlaceViewHolder extends RecyclerView.ViewHolder {

    protected TrainSeatAvailablityAdapterJSON$PlaceViewHolder(View itemView) {
        super(itemView);
    }
}
