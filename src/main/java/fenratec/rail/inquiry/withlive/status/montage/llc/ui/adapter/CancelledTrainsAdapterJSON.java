/*
 * Lists cancelled trains in a RecyclerView, one row per TrainsItem in the list passed to the
 * constructor. onCreateViewHolder inflates the row layout into a PlaceViewHolder that finds its
 * three TextViews with findViewById. onBindViewHolder fills them with the train's number and name,
 * its start date and its route, and rows take no taps.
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
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.cancelledtrain.TrainsItem;

public class CancelledTrainsAdapterJSON extends RecyclerView.Adapter
{
    public List<TrainsItem> trains;

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCNLstation)
        public TextView txtCNLstation;
        @BindView(R.id.txtCNLtime)
        public TextView txtCNLtime;
        @BindView(R.id.txtCNLtainname)
        public TextView txtCNLtainname;
        /**
         * These fields are filled by findViewById, not by ButterKnife, so a missing id leaves a
         * field null and the later setText throws.
         */
        public PlaceViewHolder(View v) {
            super(v);
            txtCNLstation = (TextView) v.findViewById(R.id.txtCNLstation);
            txtCNLtime = (TextView) v.findViewById(R.id.txtCNLtime);
            txtCNLtainname = (TextView) v.findViewById(R.id.txtCNLtainname);
        }
    }

    public CancelledTrainsAdapterJSON(List<TrainsItem> persons) {
        this.trains = persons;
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CancelledTrainsAdapterJSON.PlaceViewHolder placeViewHolder = (CancelledTrainsAdapterJSON.PlaceViewHolder)holder;

        // The number comes first and the name follows in brackets, so number 101 and name Express
        // give 101 [Express]. There is no null check, so a null entry throws.
        placeViewHolder.txtCNLtainname.setText(trains.get(position).getTrainNumber()+" ["+trains.get(position).getTrainName()+"]");
        placeViewHolder.txtCNLtime.setText(trains.get(position).getStartDate());
        // The route is shown as source -> destination, e.g. A -> B.
        placeViewHolder.txtCNLstation.setText(trains.get(position).getSource()+" -> "+trains.get(position).getDestination());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = ViewInflater.inflate(viewGroup, R.layout.cancelled_trains_item, viewGroup, false);
        return new CancelledTrainsAdapterJSON.PlaceViewHolder(itemView);
    }
}
