/*
 * Lists trains running between two stations, one train_between_sation_json_item row per
 * TrainsItem. Each row shows the train name with its number in brackets, arrival and departure
 * times, source and destination, and travel time. The ib_routeFind button of each row gets a
 * BetweenStationClickListener built from this adapter and the row position. The ItemClickListener
 * given to the constructor is kept in itemListener, which the holder's onClick calls with the view
 * and its layout position.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.shared.view.support.ViewInflater;

import app.train.listener.BetweenStationClickListener;

import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.trainBetweenStation.TrainsItem;

public class TrainBetweenStationAdapterJSON extends RecyclerView.Adapter {

    public List<TrainsItem> trainBetweenStations;

    public final ItemClickListener itemListener;

    public TrainBetweenStationAdapterJSON(List<TrainsItem> trainBetweenStations, ItemClickListener itemListener) {
        this.trainBetweenStations = trainBetweenStations;
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PlaceViewHolder(ViewInflater.inflate(viewGroup, R.layout.train_between_sation_json_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlaceViewHolder PlaceViewHolder = (PlaceViewHolder) viewHolder;
        // A null entry leaves the row's views untouched, so a recycled holder keeps the text and
        // button listener from the item it showed before.
        TrainsItem mTrainsItem = trainBetweenStations.get(i);
        if (mTrainsItem != null) {
            // E.g. name Express and number 12345 give "Express [12345]".
            PlaceViewHolder.txtTrainName.setText(mTrainsItem.getTrainName()+ " [" +mTrainsItem.getTrainNo() + "]");
            PlaceViewHolder.txtArrivalTime.setText(mTrainsItem.getArrivalTime());
            PlaceViewHolder.txtDepartureTime.setText(mTrainsItem.getDepartureTime());
            PlaceViewHolder.txtFromSationCode.setText(mTrainsItem.getSource());
            PlaceViewHolder.txtToStationCode.setText(mTrainsItem.getDestination());
            PlaceViewHolder.txtTravelTime.setText(mTrainsItem.getTravelTime());

            // The listener is replaced on every bind, so a recycled row's button carries the
            // position i of its current item rather than an earlier one.
            PlaceViewHolder.ib_routeFind.setOnClickListener(new BetweenStationClickListener(this, i));
        }
    }

    /**
     * Receives the clicked view v and the row position pos for a tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int pos);
    }

    @Override
    public int getItemCount() {
        return trainBetweenStations.size();
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.ib_routeFind)
        public ImageButton ib_routeFind;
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
        @BindView(R.id.txtTravelTime)
        public TextView txtTravelTime;
         
        public PlaceViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // so it must run before onBindViewHolder touches them.
            ButterKnife.bind(PlaceViewHolder.this, view);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the position as last laid out, which can differ from the
            // adapter position while list updates are still pending.
            int pos = getLayoutPosition();
            itemListener.onItemClick(v, pos);
        }
    }
}
