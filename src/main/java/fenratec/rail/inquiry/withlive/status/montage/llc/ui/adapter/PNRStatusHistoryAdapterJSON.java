/*
 * Shows stored PNR lookups as a RecyclerView list, one row per PNRPOJO, with journey date, PNR
 * number and train name. The list comes from the TrainDbHelper once, when the adapter is built.
 * getItemCount and onBindViewHolder both read that same pnrItems list, so after it is replaced or
 * changed the adapter must be notified before the rows match. Each bound row gets a
 * HistoryItemClickListener that holds this adapter and the row's position.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.timetable.TrainDbHelper;
import app.train.listener.HistoryItemClickListener;
import common.shared.view.support.ViewInflater;

import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo.PNRPOJO;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.PNRStausActivity;

public class PNRStatusHistoryAdapterJSON extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * These are the backing rows: its size is the row count, and the position given to
     * onBindViewHolder indexes it directly.
     */
    public List<PNRPOJO> pnrItems;
    /**
     * This receives row selections. onClick casts it to PNRStausActivity, so any other
     * ItemClickListener implementation fails there with ClassCastException.
     */
    public final ItemClickListener listener;
    public TrainDbHelper dataSource;
    
    public class PlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
       @BindView(R.id.txtPNRHistoryDate)
       public TextView txtPNRHistoryDate;
       @BindView(R.id.txtPNRHistoryNumber)
       public TextView txtPNRHistoryNumber;
       @BindView(R.id.txtPNRHistoryTrain)
       public TextView txtPNRHistoryTrain;
        
        public PlaceViewHolder(final View itemView)
        {
            super(itemView);
            // The fields are filled by plain id lookups here. findViewById returns null for an id
            // missing from the inflated layout, and the setText calls in onBindViewHolder would
            // then throw.
            this.txtPNRHistoryDate = (TextView)itemView.findViewById(R.id.txtPNRHistoryDate);
            this.txtPNRHistoryNumber = (TextView)itemView.findViewById(R.id.txtPNRHistoryNumber);
            this.txtPNRHistoryTrain = (TextView)itemView.findViewById(R.id.txtPNRHistoryTrain);
        }
        
        /**
         * getLayoutPosition is read at tap time, so it reflects the row's current place in the
         * layout, not the position it had when bound.
         */
        @Override
        public void onClick(final View view) {
            ((PNRStausActivity)PNRStatusHistoryAdapterJSON.this.listener).selectPnrFromHistory(view, this.getLayoutPosition());
        }
    }
    
    /**
     * Gets the tapped history row (through HistoryItemClickListener).
     */
    public interface ItemClickListener
    {
        void selectPnrFromHistory(View view, int position);
    }
    
    public PNRStatusHistoryAdapterJSON(final Context context, final TrainDbHelper dataSource, final ItemClickListener listener) {
        this.dataSource = dataSource;
        // dataSource must be non-null, because getPnrList is called at once. The adapter does not
        // query dataSource again in this class, so later database changes appear only if pnrItems
        // is reassigned.
        this.pnrItems = this.dataSource.getPnrList();
        this.listener = listener;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PlaceViewHolder placeViewHolder = (PlaceViewHolder)holder;
        placeViewHolder.txtPNRHistoryDate.setText(this.pnrItems.get(position).getDoj());
        placeViewHolder.txtPNRHistoryNumber.setText(this.pnrItems.get(position).getPnr());
        // getTrain() must return non-null, or getName() throws while binding.
        placeViewHolder.txtPNRHistoryTrain.setText(this.pnrItems.get(position).getTrain().getName());
        // A new listener replaces the old one on every bind, so a recycled row view carries the
        // position from its latest bind.
        placeViewHolder.itemView.setOnClickListener(new HistoryItemClickListener(this, position));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Every row uses pnrstatus_history_item, so viewType is ignored.
        return new PlaceViewHolder(ViewInflater.inflate(viewGroup, R.layout.pnrstatus_history_item, viewGroup, false));
    }
    
    @Override
    public int getItemCount() {
        // This throws NullPointerException if getPnrList returned null.
        return this.pnrItems.size();
    }
}
