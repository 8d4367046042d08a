/*
 * Shows the navigation drawer menu in a RecyclerView from static arrays on HomeActivity. menuIcons
 * sets the row count and each row's image, and menuTitles, indexed by the same position, supplies
 * the string resource for each row's label. Each row gets its own DrawerMenuClickListener built
 * from this adapter and the row position.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.dbupdate.HomeActivity;
import app.train.listener.DrawerMenuClickListener;

import common.shared.view.support.ViewInflater;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class DrawerMenuItemAdapter extends RecyclerView.Adapter
{
    /**
     * Resolves the title string resources while binding, so it must be non-null before any row
     * binds.
     */
    public Context context;

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_drawer_item_name)
        public TextView txt_drawer_item_name;

        @BindView(R.id.iv_drawer_icon)
        public ImageView iv_drawer_icon;

        public PlaceViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public DrawerMenuItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return HomeActivity.menuIcons.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final DrawerMenuItemAdapter.PlaceViewHolder placeViewHolder = (DrawerMenuItemAdapter.PlaceViewHolder)holder;

        placeViewHolder.iv_drawer_icon.setImageResource(HomeActivity.menuIcons[position]);
        // menuTitles needs at least as many entries as menuIcons, or a row past its end throws an
        // index error.
        placeViewHolder.txt_drawer_item_name.setText(context.getString(HomeActivity.menuTitles[position]));

        placeViewHolder.itemView.setOnClickListener(new DrawerMenuClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = ViewInflater.inflate(viewGroup, R.layout.drawer_icon_item, viewGroup, false);
        return new DrawerMenuItemAdapter.PlaceViewHolder(itemView);
    }
}
