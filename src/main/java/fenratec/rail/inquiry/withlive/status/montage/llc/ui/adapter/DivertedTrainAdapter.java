/*
 * Lists diverted trains in a RecyclerView. onCreateViewHolder inflates the row layout into a
 * PlaceViewHolder, whose constructor binds five TextViews through ButterKnife. onBindViewHolder
 * writes the train's number and name, its source and destination, and where the diversion starts
 * and ends, each behind a text label. The list passed in is used directly, and rows take no taps.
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
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.divertedtrains.TrainsItem;

public class DivertedTrainAdapter extends RecyclerView.Adapter
{
    public List<TrainsItem> trains;

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTrainName)
        public TextView txtTrainName;

        @BindView(R.id.txtToStationCode)
        public TextView txtToStationCode;

        @BindView(R.id.txtFromSationCode)
        public TextView txtFromSationCode;

        @BindView(R.id.txtDivertedFromSationCode)
        public TextView txtDivertedFromSationCode;

        @BindView(R.id.txtdivertedToStationCode)
        public TextView txtdivertedToStationCode;
        public PlaceViewHolder(View v) {
            super(v);
            // ButterKnife.bind runs the matching _ViewBinding class, so the row layout must
            // contain all five ids.
            ButterKnife.bind(this, v);
        }
    }

    public DivertedTrainAdapter(List<TrainsItem> persons) {
        this.trains = persons;
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DivertedTrainAdapter.PlaceViewHolder placeViewHolder = (DivertedTrainAdapter.PlaceViewHolder)holder;

        // There is no null check on the entry, so a null entry throws here. Number 101 and name
        // Express show as 101 [Express].
        placeViewHolder.txtTrainName.setText(trains.get(position).getTrainNumber()+" ["+trains.get(position).getTrainName()+"]");

        // String concatenation turns a null field into the text null, e.g. Destination - null,
        // rather than failing.
        placeViewHolder.txtToStationCode.setText("Destination - "+trains.get(position).getDestination());

        placeViewHolder.txtFromSationCode.setText("Source - "+trains.get(position).getSource());

        placeViewHolder.txtdivertedToStationCode.setText("Diverted To - "+trains.get(position).getDivertedTo());

        placeViewHolder.txtDivertedFromSationCode.setText("Diverted From - "+trains.get(position).getDivertedFrom());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = ViewInflater.inflate(viewGroup, R.layout.diverted_trains_item, viewGroup, false);
        return new DivertedTrainAdapter.PlaceViewHolder(itemView);
    }
}
