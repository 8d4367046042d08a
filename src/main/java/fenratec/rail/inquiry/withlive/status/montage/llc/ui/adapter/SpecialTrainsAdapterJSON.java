/*
 * Lists special trains, one row per TrainsItem, with name and number, arrival and departure, end
 * stations, travel time, validity dates and seven weekday labels. The holder fills its fifteen
 * fields through ButterKnife.bind. onBindViewHolder copies the item's text, then walks the item's
 * day list and recolours the matching weekday label. A running day is opaque red (0xFFFF0000,
 * written -65536), and a day that is not running is dark grey (0xFF444444, written -12303292).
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
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.specialtrains.TrainsItem;

public class SpecialTrainsAdapterJSON extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The caller's list, held by reference: position indexes it directly and its size is the row
     * count.
     */
    public List<TrainsItem> trains;
    
    public class PlaceViewHolder extends RecyclerView.ViewHolder
    {
       @BindView(R.id.txtTrainName) public TextView txtTrainName;
       @BindView(R.id.txtArrivalTime) public TextView txtArrivalTime;
       @BindView(R.id.txtDepartureTime) public TextView txtDepartureTime;
       @BindView(R.id.txtFromSationCode) public TextView txtFromSationCode;
       @BindView(R.id.txtToStationCode) public TextView txtToStationCode;
       @BindView(R.id.txtTravelTime) public TextView txtTravelTime;
       @BindView(R.id.txtValidFrom) public TextView txtValidFrom;
       @BindView(R.id.txtValidTo) public TextView txtValidTo;
       @BindView(R.id.txtMon) public TextView txtMon;
       @BindView(R.id.txtTue) public TextView txtTue;
       @BindView(R.id.txtWed) public TextView txtWed;
       @BindView(R.id.txtThu) public TextView txtThu;
       @BindView(R.id.txtFri) public TextView txtFri;
       @BindView(R.id.txtSat) public TextView txtSat;
       @BindView(R.id.txtSun) public TextView txtSun;
        
        public PlaceViewHolder(final View view) {
            super(view);
            // ButterKnife.bind fills all fifteen fields through
            // SpecialTrainsAdapterJSON$PlaceViewHolder_ViewBinding, which throws if any id is
            // missing from the inflated row.
            ButterKnife.bind((Object)this, view);
        }
    }
    
    public SpecialTrainsAdapterJSON(final List<TrainsItem> trains) {
        this.trains = trains;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PlaceViewHolder placeViewHolder = (PlaceViewHolder)holder;
        TrainsItem trainsItem = this.trains.get(position);
        // A null entry sets nothing, so a recycled holder keeps every text and colour of the row
        // it last showed.
        if (trainsItem != null)
        {
            // Name first, then the number in brackets, as "name [number]".
            placeViewHolder.txtTrainName.setText((CharSequence)(trainsItem.getTrainName() + " [" + trainsItem.getTrainNumber() + "]"));
            placeViewHolder.txtArrivalTime.setText((CharSequence)trainsItem.getArrival());
            placeViewHolder.txtDepartureTime.setText((CharSequence)trainsItem.getDeparture());
            placeViewHolder.txtFromSationCode.setText((CharSequence)trainsItem.getSource());
            placeViewHolder.txtToStationCode.setText((CharSequence)trainsItem.getDestination());
            // The travel time and the validity dates are shown exactly as the item gives them,
            // with no parsing or formatting.
            placeViewHolder.txtTravelTime.setText((CharSequence) trainsItem.getTravelTime());
            placeViewHolder.txtValidFrom.setText((CharSequence) trainsItem.getValidFrom());
            placeViewHolder.txtValidTo.setText((CharSequence) trainsItem.getValidTo());
            // getDays() must be non-null. Each entry touches only the label its name matches, so
            // for the same name a later entry overrides an earlier one. A label whose day is
            // absent from the list is not reset here, so it keeps the layout's colour on a new
            // holder or the previous row's colour on a recycled one. For example, MON=Y and TUE=N
            // give a red txtMon, a grey txtTue and five unchanged labels.
            for (int i = 0; i < trainsItem.getDays().size(); ++i)
            {
                // Only the exact, case-sensitive value "Y" counts as running; "y", "N" or any
                // other string takes the grey branch below.
                if (trainsItem.getDays().get(i).getAvailable().equals("Y"))
                {
                    // Names are compared exactly against MON, TUE, WED, THR, FRI, SAT and SUN. An
                    // entry with any other name changes no label in this branch.
                    if (trainsItem.getDays().get(i).getName().equals("MON"))
                    {
                        placeViewHolder.txtMon.setTextColor(-65536);
                    }
                    else if (trainsItem.getDays().get(i).getName().equals("TUE"))
                    {
                        placeViewHolder.txtTue.setTextColor(-65536);
                    }
                    else if (trainsItem.getDays().get(i).getName().equals("WED"))
                    {
                        placeViewHolder.txtWed.setTextColor(-65536);
                    }
                    else if (trainsItem.getDays().get(i).getName().equals("THR"))
                    {
                        placeViewHolder.txtThu.setTextColor(-65536);
                    }
                    else if (trainsItem.getDays().get(i).getName().equals("FRI"))
                    {
                        placeViewHolder.txtFri.setTextColor(-65536);
                    }
                    else if (trainsItem.getDays().get(i).getName().equals("SAT"))
                    {
                        placeViewHolder.txtSat.setTextColor(-65536);
                    }
                    else if (trainsItem.getDays().get(i).getName().equals("SUN"))
                    {
                        placeViewHolder.txtSun.setTextColor(-65536);
                    }
                }
                else if (trainsItem.getDays().get(i).getName().equals("MON"))
                {
                    placeViewHolder.txtMon.setTextColor(-12303292);
                }
                else if (trainsItem.getDays().get(i).getName().equals("TUE"))
                {
                    placeViewHolder.txtTue.setTextColor(-12303292);
                }
                else if (trainsItem.getDays().get(i).getName().equals("WED"))
                {
                    placeViewHolder.txtWed.setTextColor(-12303292);
                }
                else if (trainsItem.getDays().get(i).getName().equals("THR"))
                {
                    placeViewHolder.txtThu.setTextColor(-12303292);
                }
                else if (trainsItem.getDays().get(i).getName().equals("FRI"))
                {
                    placeViewHolder.txtFri.setTextColor(-12303292);
                }
                else if (trainsItem.getDays().get(i).getName().equals("SAT"))
                {
                    placeViewHolder.txtSat.setTextColor(-12303292);
                }
                else
                {
                    // An unmatched name leaves every label as it was. The continue only moves on
                    // to the next day entry.
                    if (!trainsItem.getDays().get(i).getName().equals("SUN"))
                    {
                        continue;
                    }
                    placeViewHolder.txtSun.setTextColor(-12303292);
                }
            }
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Every row inflates special_trains_item, so viewType is ignored.
        return new PlaceViewHolder(ViewInflater.inflate(viewGroup, R.layout.special_trains_item, viewGroup, false));
    }
    
    @Override
    public int getItemCount() {
        // The row count equals the list size; an empty list gives no rows and no binds.
        return this.trains.size();
    }
}
