/*
 * Lists entries from the static arrays HomeActivity.birthTitles and
 * HomeActivity.birthDescriptions, one enquiry_train_item row per title, with no list of its own.
 * The whole itemView of each row gets a SeatMapClickListener made from this adapter and the row
 * index.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.shared.view.support.ViewInflater;

import app.train.listener.SeatMapClickListener;
import app.dbupdate.HomeActivity;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainEnquiryAdapter extends RecyclerView.Adapter {

    public Context context;

    public TrainEnquiryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TrainEnquiryAdapter.PlaceViewHolder(ViewInflater.inflate(viewGroup, R.layout.enquiry_train_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TrainEnquiryAdapter.PlaceViewHolder PlaceViewHolder = (TrainEnquiryAdapter.PlaceViewHolder) viewHolder;

        // birthDescriptions must be at least as long as birthTitles, since the row count comes
        // from birthTitles alone and index i is read from both; a shorter array throws
        // ArrayIndexOutOfBoundsException for the last rows.
        PlaceViewHolder.txtburthname_s.setText(HomeActivity.birthTitles[i]);
        PlaceViewHolder.txtburthname_f.setText(HomeActivity.birthDescriptions[i]);


        // A new listener is set on each bind, so the index stays in step with the row a recycled
        // holder now shows.
        PlaceViewHolder.itemView.setOnClickListener(new SeatMapClickListener(this, i));
    }


    @Override
    public int getItemCount() {
        return HomeActivity.birthTitles.length;
    }

   
    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.txtburthname_s)
        public TextView txtburthname_s;
        @BindView(R.id.txtburthname_f)
        public TextView txtburthname_f;

        public PlaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(PlaceViewHolder.this, view);
        }
    }
}
