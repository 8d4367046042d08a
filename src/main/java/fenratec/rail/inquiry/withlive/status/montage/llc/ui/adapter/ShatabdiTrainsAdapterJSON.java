/*
 * Lists Shatabdi trains, one row per TrainsItem, with name and number, arrival and departure times
 * and the from and to station codes. The holder fills its five fields through ButterKnife.bind.
 * onBindViewHolder copies the item's strings into them, formatting only the name.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.shared.view.support.ViewInflater;

import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.shatabditrains.TrainsItem;

public class ShatabdiTrainsAdapterJSON extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The caller's list, held by reference; the row count is its size.
     */
    public List<TrainsItem> trains;
    
    public class PlaceViewHolder extends RecyclerView.ViewHolder
    {
      @BindView(R.id.txtTrainName)
        public TextView txtTrainName;
      @BindView(R.id.txtArrivalTime)
        public TextView txtArrivalTime;
      @BindView(R.id.txtDepartureTime)
        public TextView txtDepartureTime;
      @BindView(R.id.txtFromSationCode)
        public TextView txtFromSationCode;
      @BindView(R.id.txtToStationCode)
        public TextView txtToStationCode;
        
        public PlaceViewHolder(final View view) {
            super(view);
            // ButterKnife.bind fills all five @BindView fields through the matching _ViewBinding
            // class, so they are non-null once the constructor returns.
            ButterKnife.bind((Object)this, view);
        }
    }
    
    public ShatabdiTrainsAdapterJSON(final List<TrainsItem> trains) {
        this.trains = trains;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PlaceViewHolder placeViewHolder = (PlaceViewHolder)holder;
        TrainsItem trainsItem = trains.get(position);
        // A null entry sets nothing, so a recycled holder keeps the texts of the row it last
        // showed.
        if (trainsItem != null)
        {
            // Name first, then the number in brackets; this is the reverse of the
            // rescheduled-trains row.
            placeViewHolder.txtTrainName.setText((CharSequence)(trainsItem.getTrainName() + " [" + trainsItem.getTrainNumber() + "]"));
            placeViewHolder.txtArrivalTime.setText((CharSequence)trainsItem.getArrival());
            placeViewHolder.txtDepartureTime.setText((CharSequence)trainsItem.getDeparture());
            placeViewHolder.txtFromSationCode.setText((CharSequence)trainsItem.getSource());
            placeViewHolder.txtToStationCode.setText((CharSequence)trainsItem.getDestination());
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Every row inflates shatabdi_trains_item, so viewType is ignored.
        return new PlaceViewHolder(ViewInflater.inflate(viewGroup, R.layout.shatabdi_trains_item, viewGroup, false));
    }
    
    @Override
    public int getItemCount() {
        return this.trains.size();
    }
}
