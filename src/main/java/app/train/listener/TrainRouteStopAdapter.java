/*
 * Binds each stop of a live train route to a row that shows scheduled and actual times, day, delay
 * and station name. A position frame with a train icon marks the row at selectedIndex, with the
 * icon chosen by trainStatus. The frame is also shown on the first and last rows, where the green
 * and red icons and the start and end tooltip listeners replace whatever the selected-row branch
 * set. The tooltip listeners hold this adapter and read its stops list only when tapped, so the
 * list must still contain the stops at that time.
 */
package app.train.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.livetrianstatus.TrainRouteItem;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder has to cast each holder to
 * StopViewHolder.
 */
public class TrainRouteStopAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TrainRouteItem> stops;
    public String routeTitle;
    /**
     * selectedIndex is the row whose position frame is shown for the train, and trainStatus
     * chooses that frame's icon and pulsing in onBindViewHolder.
     */
    public int selectedIndex, trainStatus;


    public TrainRouteStopAdapter(Context context, List<TrainRouteItem> stops, String title, int index, int status) {
        this.context = context;
        this.stops = stops;
        selectedIndex = index;
        trainStatus = status;
        routeTitle = title;
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_for_live_station_item, parent, false);
        StopViewHolder viewHolder = new StopViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StopViewHolder viewHolder = (StopViewHolder) holder;

        viewHolder.scheduleArrivalText.setText(stops.get(position).getScheduleArrival());
        viewHolder.actualArrivalText.setText(stops.get(position).getActualArrival());
        viewHolder.scheduleDepartureText.setText(stops.get(position).getScheduleDeparture());
        viewHolder.actualDepartureText.setText(stops.get(position).getActualDeparture());
        viewHolder.dayText.setText(stops.get(position).getDay());
        viewHolder.delayText.setText(stops.get(position).getDelayInArrival());
        viewHolder.stationText.setText(stops.get(position).getStationName());

        // The actual-time colours are set on every bind, so a recycled row never keeps a colour
        // from an earlier bind.
        viewHolder.actualDepartureText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        viewHolder.actualArrivalText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

        // Only the exact string "0M" counts as on time. For example, "5M" or "0 M" is given the
        // delayed colour.
        if (!stops.get(position).getDelayInArrival().equals("0M"))
            viewHolder.delayText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        else viewHolder.delayText.setTextColor(context.getResources().getColor(R.color.colorTextDay));

        System.out.println("---- pos " + selectedIndex);
        // trainStatus 0 and 2 show the green train and 1 the red one, and 2 also starts the
        // pulsator. Any other value leaves the image as the recycled holder had it.
        if (position == selectedIndex) {
            viewHolder.positionFrame.setVisibility(View.VISIBLE);
            switch (trainStatus) {
                case 0:
                    viewHolder.trainImage.setImageResource(R.drawable.train_green);
                    break;
                case 1:
                    viewHolder.trainImage.setImageResource(R.drawable.train_red);
                    break;
                case 2:
                    viewHolder.pulsator.start();
                    viewHolder.trainImage.setImageResource(R.drawable.train_green);
                    break;
            }

            // TooltipClickListener receives this adapter, in the same way as the start and end
            // listeners below.
            viewHolder.positionFrame.setOnClickListener(new TooltipClickListener(this));
        } else {
            viewHolder.positionFrame.setVisibility(View.INVISIBLE);
            // A recycled holder of the selected row stops pulsing here.
            viewHolder.pulsator.stop();
        }
        // This check runs after the selected-row branch, so on the first row the green icon and
        // start tooltip override what that branch set. If selectedIndex is 0 and trainStatus is 2,
        // the pulsator started there keeps running.
        if (position == 0) {
            viewHolder.positionFrame.setVisibility(View.VISIBLE);
            viewHolder.trainImage.setImageResource(R.drawable.train_green);
            viewHolder.positionFrame.setOnClickListener(new StartTooltipClickListener(this));
        }
        // This check runs after the first-row case, so in a one-stop list the red icon and end
        // tooltip win over the start ones.
        if (position == stops.size() - 1) {
            viewHolder.positionFrame.setVisibility(View.VISIBLE);
            viewHolder.trainImage.setImageResource(R.drawable.train_red);
            viewHolder.positionFrame.setOnClickListener(new EndTooltipClickListener(this));
        }

    }


    /**
     * Looks up each row view once per inflated item, so a bind only sets text, colour and
     * visibility.
     */
    public class StopViewHolder extends RecyclerView.ViewHolder {
        public TextView scheduleArrivalText, actualArrivalText, dayText, scheduleDepartureText, actualDepartureText, delayText, stationText;
        public FrameLayout positionFrame;
        public ImageView trainImage;
        public PulsatorLayout pulsator;

        public StopViewHolder(@NonNull View itemView) {
            super(itemView);
            scheduleArrivalText = (TextView) itemView.findViewById(R.id.txtarrivalsch);
            actualArrivalText = (TextView) itemView.findViewById(R.id.txtarrivalact);
            dayText = (TextView) itemView.findViewById(R.id.txtday);
            scheduleDepartureText = (TextView) itemView.findViewById(R.id.txtdeparturesch);
            actualDepartureText = (TextView) itemView.findViewById(R.id.txtdeparturact);
            delayText = (TextView) itemView.findViewById(R.id.txtdelay);
            stationText = (TextView) itemView.findViewById(R.id.txtstation);
            positionFrame = (FrameLayout) itemView.findViewById(R.id.fm_live_train_pos);
            // No cast is needed here because the generic findViewById infers PulsatorLayout from
            // the field type.
            pulsator = itemView.findViewById(R.id.pulsator);
            trainImage = (ImageView) itemView.findViewById(R.id.iv_train_img);


        }
    }
}
