/*
 * Lists the trains at a station in a RecyclerView. onCreateViewHolder inflates the row layout into
 * a PlaceViewHolder, whose constructor binds five TextViews through ButterKnife. onBindViewHolder
 * writes one TrainsItem into those views and routes row taps to itemListener with the position.
 * getItemCount reads the list's size on every call.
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
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.alltrainonstation.TrainsItem;

public class AllTrainOnStationAdapterJSON extends RecyclerView.Adapter
{
    /**
     * This is the caller's list itself, not a copy, and a null list makes getItemCount throw.
     */
    public List<TrainsItem> trains;

    /**
     * Gets a row tap with the row position (the screen sets itself here).
     */
    public TrainBetweenStationAdapterJSON.ItemClickListener itemListener;

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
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
        public PlaceViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public AllTrainOnStationAdapterJSON(List<TrainsItem> persons) {
        this.trains = persons;
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates PlaceViewHolder.
        final AllTrainOnStationAdapterJSON.PlaceViewHolder placeViewHolder = (AllTrainOnStationAdapterJSON.PlaceViewHolder)holder;

        final TrainsItem photosBean = trains.get(position);


        // A null entry skips the text updates, so a recycled holder keeps the previous row's
        // texts.
        if(photosBean != null)
        {
            // The name comes first and the number follows in brackets, e.g. name Express and
            // number 101 give Express [101].
            placeViewHolder.txtTrainName.setText(photosBean.getTrainName()+" ["+photosBean.getTrainNo()+"]");
            placeViewHolder.txtArrivalTime.setText(photosBean.getArrivalTime());
            placeViewHolder.txtDepartureTime.setText(photosBean.getDepartureTime());
            placeViewHolder.txtFromSationCode.setText(photosBean.getSource());
            placeViewHolder.txtToStationCode.setText(photosBean.getDestination());
        }
        // itemListener is read when the tap happens, so a listener set after binding still gets
        // taps, and a null one makes taps do nothing. The click listener is attached even for null
        // entries.
        placeViewHolder.itemView.setOnClickListener(view -> { if (itemListener != null) itemListener.onItemClick(view, position); });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = ViewInflater.inflate(viewGroup, R.layout.all_train_on_station_item, viewGroup, false);
        return new AllTrainOnStationAdapterJSON.PlaceViewHolder(itemView);
    }
}
