/*
 * Lists the passengers of one PNR, one row per PassangersItem, showing the passenger text, booking
 * status and current status. The adapter keeps the caller's list object itself, so changes the
 * caller makes to it show up once the adapter is notified. Views are looked up by id in the holder
 * constructor and filled in onBindViewHolder.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import common.shared.view.support.ViewInflater;

import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.pnrcheck.PassangersItem;

public class PNRStatusItemAdapterJSON extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The caller's list, held by reference: position indexes it directly, and its size is the row
     * count.
     */
    public List<PassangersItem> passengers;
    
    public class PlaceViewHolder extends RecyclerView.ViewHolder
    {
       @BindView(R.id.txtpnrSRNO)
        public TextView txtpnrSRNO;
       @BindView(R.id.txtPNRBStatus)
        public TextView txtPNRBStatus;
       @BindView(R.id.txtPNRCStatus)
        public  TextView txtPNRCStatus;
        
        public PlaceViewHolder(final View view) {
            super(view);
            // Plain id lookups fill the fields; an id missing from pnrstatus_item_new leaves its
            // field null.
            this.txtpnrSRNO = (TextView)view.findViewById(R.id.txtpnrSRNO);
            this.txtPNRBStatus = (TextView)view.findViewById(R.id.txtPNRBStatus);
            this.txtPNRCStatus = (TextView)view.findViewById(R.id.txtPNRCStatus);
        }
    }
    
    public PNRStatusItemAdapterJSON(final List<PassangersItem> passengers) {
        this.passengers = passengers;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PlaceViewHolder placeViewHolder = (PlaceViewHolder)holder;
        PassangersItem passangersItem = passengers.get(position);
        // A null entry skips all three setText calls, so a recycled holder keeps the text of the
        // row it last showed.
        if (this.passengers != null && passangersItem != null)
        {
            // The first column shows getPassenger() as given; no serial number is computed here.
            placeViewHolder.txtpnrSRNO.setText(passangersItem.getPassenger());
            placeViewHolder.txtPNRBStatus.setText(passangersItem.getBookingStatus());
            placeViewHolder.txtPNRCStatus.setText(passangersItem.getCurrentStatus());
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Every row inflates pnrstatus_item_new, so viewType is ignored.
        return new PlaceViewHolder(ViewInflater.inflate(viewGroup, R.layout.pnrstatus_item_new, viewGroup, false));
    }
    
    @Override
    public int getItemCount() {
        // The row count equals the list size; an empty list gives zero rows.
        return this.passengers.size();
    }
}
