/*
 * Lists heritage trains in a RecyclerView. Each row shows the train's name and number, its arrival
 * and departure, its endpoint codes, and a week strip of seven day labels. onCreateViewHolder
 * inflates the row layout into a PlaceViewHolder, whose constructor binds its twelve TextViews
 * through ButterKnife. onBindViewHolder writes the texts from one TrainsItem, then walks its day
 * list and colours each named day's label by whether the train runs that day. The list passed to
 * the constructor is used directly, and rows take no taps.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.shared.view.support.ViewInflater;

import java.util.List;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.heritagetrains.TrainsItem;

public class HeritageTrainsAdapterJSON extends RecyclerView.Adapter
{
    /**
     * This is the caller's list itself, and a null list makes getItemCount throw.
     */
    public List<TrainsItem> trains;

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

        @BindView(R.id.txtMon)
        public TextView txtMon;

        @BindView(R.id.txtTue)
        public TextView txtTue;

        @BindView(R.id.txtWed)
        public TextView txtWed;

        @BindView(R.id.txtThu)
        public TextView txtThu;

        @BindView(R.id.txtFri)
        public TextView txtFri;

        @BindView(R.id.txtSat)
        public TextView txtSat;

        @BindView(R.id.txtSun)
        public TextView txtSun;

        public PlaceViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public HeritageTrainsAdapterJSON(List<TrainsItem> persons) {
        this.trains = persons;
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates PlaceViewHolder.
        final HeritageTrainsAdapterJSON.PlaceViewHolder placeViewHolder = (HeritageTrainsAdapterJSON.PlaceViewHolder)holder;

        // The entry is looked up once here, but the day checks below call getDays again each time.
        // An empty day list changes no colour, and a null one throws when the loop starts.
        final TrainsItem photosBean = trains.get(position);


        // A null entry skips all updates, so a recycled holder keeps the previous row's texts and
        // day colours.
        if(photosBean != null)
        {
            // The name comes first with the number in brackets, e.g. Express [101].
            placeViewHolder.txtTrainName.setText(photosBean.getTrainName()+" ["+photosBean.getTrainNumber()+"]");
            placeViewHolder.txtArrivalTime.setText(photosBean.getArrival());
            placeViewHolder.txtDepartureTime.setText(photosBean.getDeparture());
            placeViewHolder.txtFromSationCode.setText(photosBean.getSource());
            placeViewHolder.txtToStationCode.setText(photosBean.getDestination());

            // Running days are shown in red, the other days in dark grey
            for(int i=0;i<photosBean.getDays().size();i++)
            {
                // Only the exact string Y counts as running. Any other value, including lower-case
                // y, takes the dark grey branch, and a null value throws because equals is called
                // on it.
                if(photosBean.getDays().get(i).getAvailable().equals("Y"))
                {
                    // Names must match exactly. Thursday is matched as THR, so an entry named THU
                    // or any other unknown name changes no label.
                    if(photosBean.getDays().get(i).getName().equals("MON"))
                    {
                        placeViewHolder.txtMon.setTextColor(Color.RED);
                    }
                    else if(photosBean.getDays().get(i).getName().equals("TUE"))
                    {
                        placeViewHolder.txtTue.setTextColor(Color.RED);
                    }
                    else if(photosBean.getDays().get(i).getName().equals("WED"))
                    {
                        placeViewHolder.txtWed.setTextColor(Color.RED);
                    }
                    else if(photosBean.getDays().get(i).getName().equals("THR"))
                    {
                        placeViewHolder.txtThu.setTextColor(Color.RED);
                    }
                    else if(photosBean.getDays().get(i).getName().equals("FRI"))
                    {
                        placeViewHolder.txtFri.setTextColor(Color.RED);
                    }
                    else if (photosBean.getDays().get(i).getName().equals("SAT"))
                    {
                        placeViewHolder.txtSat.setTextColor(Color.RED);
                    }
                    else if (photosBean.getDays().get(i).getName().equals("SUN"))
                    {
                        placeViewHolder.txtSun.setTextColor(Color.RED);
                    }
                }
                else
                {
                    // A day's colour is set only when the list has an entry for it, so a day
                    // missing from the list keeps the colour its label already had. For a
                    // duplicated day, the later entry wins. For example, MON Y and TUE N colour
                    // Monday red and Tuesday grey and leave the other five labels unchanged.
                    if(photosBean.getDays().get(i).getName().equals("MON"))
                    {
                        placeViewHolder.txtMon.setTextColor(Color.DKGRAY);
                    }
                    else if(photosBean.getDays().get(i).getName().equals("TUE"))
                    {
                        placeViewHolder.txtTue.setTextColor(Color.DKGRAY);
                    }
                    else if(photosBean.getDays().get(i).getName().equals("WED"))
                    {
                        placeViewHolder.txtWed.setTextColor(Color.DKGRAY);
                    }
                    else if(photosBean.getDays().get(i).getName().equals("THR"))
                    {
                        placeViewHolder.txtThu.setTextColor(Color.DKGRAY);
                    }
                    else if(photosBean.getDays().get(i).getName().equals("FRI"))
                    {
                        placeViewHolder.txtFri.setTextColor(Color.DKGRAY);
                    }
                    else if (photosBean.getDays().get(i).getName().equals("SAT"))
                    {
                        placeViewHolder.txtSat.setTextColor(Color.DKGRAY);
                    }
                    else if (photosBean.getDays().get(i).getName().equals("SUN"))
                    {
                        placeViewHolder.txtSun.setTextColor(Color.DKGRAY);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = ViewInflater.inflate(viewGroup, R.layout.heritage_trains_item, viewGroup, false);
        return new HeritageTrainsAdapterJSON.PlaceViewHolder(itemView);
    }
}
