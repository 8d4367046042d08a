/*
 * Shows train arrival entries in a RecyclerView, one train_arrival_item row per TrainsItem in the
 * list. onCreateViewHolder inflates a row and wraps it in PlaceViewHolder, which finds its six
 * TextViews. onBindViewHolder then copies the train number and name, expected and scheduled times
 * and a delay label from the item at the given position. The list and Context passed to the
 * constructor are held by reference, so getItemCount and binding read whatever the list holds at
 * call time.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import common.shared.view.support.ViewInflater;

import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.arrivaltrain.TrainsItem;

public class TrainArrivalAdapterJSON extends RecyclerView.Adapter {

    public Context context;
    
    public List<TrainsItem> trainArrivals;

    public TrainArrivalAdapterJSON(List<TrainsItem> trainArrivals, Context context) {
        this.trainArrivals = trainArrivals;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TrainArrivalAdapterJSON.PlaceViewHolder(ViewInflater.inflate(viewGroup, R.layout.train_arrival_item, viewGroup, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates PlaceViewHolder instances.
        TrainArrivalAdapterJSON.PlaceViewHolder PlaceViewHolder = (TrainArrivalAdapterJSON.PlaceViewHolder) viewHolder;
        // Number comes first and the name goes in brackets, e.g. number 12345 and name Express
        // give "12345 [Express]".
        PlaceViewHolder.txtARLtrainname.setText(trainArrivals.get(i).getNumber() + " [" + trainArrivals.get(i).getName() + "]");
        PlaceViewHolder.txtARLdepatime.setText(trainArrivals.get(i).getExpectedDeparture());
        PlaceViewHolder.txtARLdepdtime.setText(trainArrivals.get(i).getScheduleDeparture());
        PlaceViewHolder.txtARLatime.setText(trainArrivals.get(i).getExpectedArrival());
        PlaceViewHolder.txtARLstime.setText(trainArrivals.get(i).getScheduleArrival());
        // The delay is compared as a string, so only exactly "0" counts as on time and is shown in
        // R.color.colorGreen; any other value, such as "15", shows "Delay - 15" in black. getDelay
        // must not return null, since equals is called on it.
        if (trainArrivals.get(i).getDelay().equals("0")) {
            PlaceViewHolder.txtARLdelay.setText("On Time");
            // Both branches set a color because a recycled row would otherwise keep the color from
            // the item it showed before.
            PlaceViewHolder.txtARLdelay.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            PlaceViewHolder.txtARLdelay.setText("Delay - " + trainArrivals.get(i).getDelay());
            PlaceViewHolder.txtARLdelay.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so the list must be non-null.
        return trainArrivals.size();
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtARLtrainname)
        public TextView txtARLtrainname;
        @BindView(R.id.txtARLdepatime)
        public TextView txtARLdepatime;
        @BindView(R.id.txtARLdepdtime)
        public TextView txtARLdepdtime;
        @BindView(R.id.txtARLatime)
        public TextView txtARLatime;
        @BindView(R.id.txtARLstime)
        public TextView txtARLstime;
        @BindView(R.id.txtARLdelay)
        public TextView txtARLdelay;

        /**
         * Looks up the six TextViews directly by id; each id must exist in train_arrival_item,
         * otherwise findViewById leaves that field null and onBindViewHolder fails on it.
         */
        public PlaceViewHolder(View view) {
            super(view);
            txtARLdepatime = view.findViewById(R.id.txtARLdepatime);
            txtARLdepdtime = view.findViewById(R.id.txtARLdepdtime);
            txtARLatime = view.findViewById(R.id.txtARLatime);
            txtARLstime = view.findViewById(R.id.txtARLstime);
            txtARLdelay = view.findViewById(R.id.txtARLdelay);
            txtARLtrainname = view.findViewById(R.id.txtARLtrainname);
        }
    }
}
