/*
 * Lists the stops of a train's route, one train_route_item row per map in routeStations. Each map
 * is read by the keys "Station", "Arr", "Dep", "PF" and "Dist", and a missing key yields null from
 * HashMap.get. On each row, the iv_findStation image gets a StationTrainsClickListener built from
 * this adapter and the row index. The RouteClickListener from the constructor is kept in the
 * listener field.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.shared.view.support.ViewInflater;

import app.train.listener.StationTrainsClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainRouteAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * The constructor always replaces this empty list, so routeStations is null if null is passed
     * in.
     */
    public ArrayList<HashMap<String, String>> routeStations = new ArrayList<>();

    public final RouteClickListener listener;

    public TrainRouteAdapter(Context context, ArrayList<HashMap<String, String>> routeStations, RouteClickListener listener) {
        this.context = context;
        this.routeStations = routeStations;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PlaceViewHolder(ViewInflater.inflate(viewGroup, R.layout.train_route_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlaceViewHolder PlaceViewHolder = (PlaceViewHolder) viewHolder;

        // When routeStations is null, the row texts are left as they were and a short "No Data
        // Available" toast is shown through context.
        if (routeStations != null) {
            PlaceViewHolder.txtStationName.setText(routeStations.get(i).get("Station"));
            PlaceViewHolder.txtArrivalTime.setText(routeStations.get(i).get("Arr"));
            PlaceViewHolder.txtDepartureTime.setText(routeStations.get(i).get("Dep"));
            PlaceViewHolder.txtPF.setText(routeStations.get(i).get("PF"));
            // The distance gets a unit suffix, e.g. "Dist" of "112" gives "112 km"; a missing key
            // gives "null km".
            PlaceViewHolder.txtDist.setText(routeStations.get(i).get("Dist") + " km");
        } else
            Toast.makeText(context, "No Data Available", Toast.LENGTH_SHORT).show();

        // This runs after the null check on every bind, so each row's iv_findStation gets a
        // listener tied to index i, replacing any earlier one on a recycled holder.
        PlaceViewHolder.iv_findStation.setOnClickListener(new StationTrainsClickListener(this, i));

    }

    /**
     * Gets the station of the row whose iv_findStation was tapped; an implementation is held in the
     * final listener field.
     */
    public interface RouteClickListener {
        void callTrainOnStationActivity(String station);
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of routeStations.
        return routeStations.size();
    }


    public class PlaceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtStationName)
        public TextView txtStationName;
        @BindView(R.id.iv_findStation)
        public ImageView iv_findStation;
        @BindView(R.id.txtArrivalTime)
        public TextView txtArrivalTime;
        @BindView(R.id.txtDepartureTime)
        public TextView txtDepartureTime;
        @BindView(R.id.txtPF)
        public TextView txtPF;
        @BindView(R.id.txtDist)
        public TextView txtDist;

        public PlaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(PlaceViewHolder.this, view);
        }
    }
}
