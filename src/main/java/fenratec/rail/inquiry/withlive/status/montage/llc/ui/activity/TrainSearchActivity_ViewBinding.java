package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import d.b.a;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

/**
 * Binds one TrainSearchActivity layout to the activity's public fields. Each field name matches
 * its view id, and the quoted text names the field for that id.
 */
public class TrainSearchActivity_ViewBinding implements Unbinder {
    public TrainSearchActivity target;

    /**
     * The activity is kept in target. The root view is passed with every id below, and all
     * fourteen fields are assigned here in a single pass.
     */
    public TrainSearchActivity_ViewBinding(TrainSearchActivity trainSearchActivity, View view) {
        this.target = trainSearchActivity;
        trainSearchActivity.cv_heritage_trains = a.a(view, R.id.cv_heritage_trains, "field 'cv_heritage_trains'", CardView.class);
        trainSearchActivity.cv_rajdhani_trains = a.a(view, R.id.cv_rajdhani_trains, "field 'cv_rajdhani_trains'", CardView.class);
        trainSearchActivity.cv_shatabdi_train = a.a(view, R.id.cv_shatabdi_train, "field 'cv_shatabdi_train'", CardView.class);
        trainSearchActivity.cv_mailexpress_trains = a.a(view, R.id.cv_mailexpress_trains, "field 'cv_mailexpress_trains'", CardView.class);
        trainSearchActivity.cv_janshatabdi_trains = a.a(view, R.id.cv_janshatabdi_trains, "field 'cv_janshatabdi_trains'", CardView.class);
        trainSearchActivity.cv_garibrath_train = a.a(view, R.id.cv_garibrath_train, "field 'cv_garibrath_train'", CardView.class);
        trainSearchActivity.cv_premium_trains = a.a(view, R.id.cv_premium_trains, "field 'cv_premium_trains'", CardView.class);
        trainSearchActivity.cv_superfast_trains = a.a(view, R.id.cv_superfast_trains, "field 'cv_superfast_trains'", CardView.class);
        trainSearchActivity.rv_item_menu = a.a(view, R.id.rv_item_menu, "field 'rv_item_menu'", RecyclerView.class);
        trainSearchActivity.rl_main_activity = a.a(view, R.id.rl_main_activity, "field 'rl_main_activity'", RelativeLayout.class);
        trainSearchActivity.rl_main_fragment = a.a(view, R.id.rl_main_fragment, "field 'rl_main_fragment'", RelativeLayout.class);
        trainSearchActivity.rl_search = a.a(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        trainSearchActivity.rv_heritagetrains = a.a(view, R.id.rv_heritagetrains, "field 'rv_heritagetrains'", RecyclerView.class);
        trainSearchActivity.search_heritage_train = a.a(view, R.id.search_heritage_train, "field 'search_heritage_train'", EditText.class);
    }
}
