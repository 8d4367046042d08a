/*
 * Shows the coaches of one train in order, one train_coach_position_item row per entry of
 * CoachPositionBean.getCoaches(). Each row gets serial number, code, name and number text, plus an
 * image chosen from the coach code. The bean is read again on every call, so the item count and
 * the bindings follow its coach list as it is at that moment.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.shared.view.support.ViewInflater;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.coachposition.CoachPositionBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.coachposition.CoachesItem;

public class TrainCoashPositionAdapterJSON extends RecyclerView.Adapter {

    public CoachPositionBean coachPosition;

    public TrainCoashPositionAdapterJSON(CoachPositionBean coachPosition) {
        this.coachPosition = coachPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PlaceViewHolder(ViewInflater.inflate(viewGroup, R.layout.train_coach_position_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TrainCoashPositionAdapterJSON.PlaceViewHolder PlaceViewHolder = (TrainCoashPositionAdapterJSON.PlaceViewHolder) viewHolder;
        // Each entry is cast to CoachesItem field by field, so every entry in getCoaches() must be
        // a CoachesItem.
        PlaceViewHolder.tv_serialNo.setText(((CoachesItem) coachPosition.getCoaches().get(i)).getSerialNo());
        PlaceViewHolder.tv_code.setText(((CoachesItem) coachPosition.getCoaches().get(i)).getCode());
        PlaceViewHolder.tv_name.setText(((CoachesItem) coachPosition.getCoaches().get(i)).getName());
        PlaceViewHolder.tv_number.setText(((CoachesItem) coachPosition.getCoaches().get(i)).getNumber());

        // The code picks the icon: "ENG" gives ic_train_engine, "GRD" gives ic_train_luggage, and
        // anything else, say "S1", gives ic_train_coach. Matching is exact and case-sensitive, and
        // getCode must not be null. Every branch sets an image, so a recycled row never keeps its
        // old icon.
        if(((CoachesItem) coachPosition.getCoaches().get(i)).getCode().equals("ENG")){
            PlaceViewHolder.iv_train_img.setImageResource(R.drawable.ic_train_engine);
        }else if(((CoachesItem) coachPosition.getCoaches().get(i)).getCode().equals("GRD")){
            PlaceViewHolder.iv_train_img.setImageResource(R.drawable.ic_train_luggage);
        }else{
            PlaceViewHolder.iv_train_img.setImageResource(R.drawable.ic_train_coach);
        }
    }

    @Override
    public int getItemCount() {
        // getCoaches must return a non-null list; its size is the number of rows.
        return coachPosition.getCoaches().size();
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_serialNo)
        public TextView tv_serialNo;
        @BindView(R.id.tv_code)
        public TextView tv_code;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_number)
        public TextView tv_number;
        @BindView(R.id.iv_train_img)
        public ImageView iv_train_img;

        public PlaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(PlaceViewHolder.this, view);
        }
    }
}
