/*
 * Lists rescheduled trains, one row per TrainsItem, showing train number and name, the delay as
 * hours and minutes, the new date and time, and the route. The holder looks up its four views by
 * id. onBindViewHolder formats each field from the item at the given position, converting the
 * delay from a minute count.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import common.shared.view.support.ViewInflater;

import java.util.List;
import java.util.concurrent.TimeUnit;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.rescheduledtrain.TrainsItem;

public class RescheduledTrainsAdapterJSON extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The caller's list, held by reference; position indexes it and its size is the row count.
     */
    public List<TrainsItem> trains;
    
    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtREDstation)
        public TextView txtREDstation;
        @BindView(R.id.txtREDtime)
        public TextView txtREDtime;
        @BindView(R.id.txtREDtainname)
        public TextView txtREDtainname;
        @BindView(R.id.txtREDdatetime)
        public TextView txtREDdatetime;
        
        public PlaceViewHolder(final View view) {
            super(view);
            this.txtREDstation = (TextView)view.findViewById(R.id.txtREDstation);
            this.txtREDtime = (TextView)view.findViewById(R.id.txtREDtime);
            this.txtREDtainname = (TextView)view.findViewById(R.id.txtREDtainname);
            this.txtREDdatetime = (TextView)view.findViewById(R.id.txtREDdatetime);
        }
    }
    
    public RescheduledTrainsAdapterJSON(final List<TrainsItem> trains) {
        this.trains = trains;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PlaceViewHolder placeViewHolder = (PlaceViewHolder)holder;
        // Number first, then the name in brackets, as "number [name]".
        placeViewHolder.txtREDtainname.setText(this.trains.get(position).getTrainNumber() + " [" + this.trains.get(position).getTrainName() + "]");
        final TextView txtREDtime = placeViewHolder.txtREDtime;
        // getRescheduledBy must be a whole number of minutes. A non-numeric or null value makes
        // parseInt throw NumberFormatException and stops the bind.
        final long long1 = Integer.parseInt(this.trains.get(position).getRescheduledBy());
        final TimeUnit minutes = TimeUnit.MINUTES;
        final long hours = minutes.toHours(long1);
        // For example, 135 minutes gives toHours 2 and 135 − 120 = 15, shown as "02:15", and 45
        // gives "00:45". Hours are not capped, so 6000 gives "100:00". toHours truncates toward
        // zero, so -75 gives -1 and -15, shown as "-1:-15".
        txtREDtime.setText((CharSequence)String.format("%02d:%02d", hours, long1 - TimeUnit.HOURS.toMinutes(hours)));
        // The result reads "Date : " then the rescheduled date, then the time in brackets.
        placeViewHolder.txtREDdatetime.setText(new StringBuilder("Date : ").append(this.trains.get(position).getRescheduledDate()).append(" [").append(this.trains.get(position).getRescheduledTime()).append("]").toString());
        // The route is source and destination joined by " -> ".
        placeViewHolder.txtREDstation.setText(this.trains.get(position).getSource() + " -> " + this.trains.get(position).getDestination());
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Every row inflates rescheduled_trains_item, so viewType is ignored.
        return new PlaceViewHolder(ViewInflater.inflate(viewGroup, R.layout.rescheduled_trains_item, viewGroup, false));
    }
    
    @Override
    public int getItemCount() {
        return this.trains.size();
    }
}
