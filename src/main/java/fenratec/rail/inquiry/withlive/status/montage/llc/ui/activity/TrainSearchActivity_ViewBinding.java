/*
 * Attaches fourteen views from a layout to fields of a TrainSearchActivity and later detaches
 * them. The constructor looks up each view by id in the given root and stores it on the activity,
 * and `unbind` nulls those same fields. It is meant to be used once: construct after the layout
 * exists, then call `unbind` exactly once, because a second call throws.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainSearchActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until `unbind`; a null value marks the bindings as already cleared.
     */
    public TrainSearchActivity target;

    /**
     * Each `findRequiredViewAsType` call throws if the id is absent from `view` or the found view
     * is not of the given class, so every one of these views must exist in the layout. The quoted
     * field text is only used in that error message.
     */
    public TrainSearchActivity_ViewBinding(TrainSearchActivity trainSearchActivity, View view) {
        this.target = trainSearchActivity;
        trainSearchActivity.cv_heritage_trains = Utils.findRequiredViewAsType(view, R.id.cv_heritage_trains, "field 'cv_heritage_trains'", CardView.class);
        trainSearchActivity.cv_rajdhani_trains = Utils.findRequiredViewAsType(view, R.id.cv_rajdhani_trains, "field 'cv_rajdhani_trains'", CardView.class);
        trainSearchActivity.cv_shatabdi_train = Utils.findRequiredViewAsType(view, R.id.cv_shatabdi_train, "field 'cv_shatabdi_train'", CardView.class);
        trainSearchActivity.cv_mailexpress_trains = Utils.findRequiredViewAsType(view, R.id.cv_mailexpress_trains, "field 'cv_mailexpress_trains'", CardView.class);
        trainSearchActivity.cv_janshatabdi_trains = Utils.findRequiredViewAsType(view, R.id.cv_janshatabdi_trains, "field 'cv_janshatabdi_trains'", CardView.class);
        trainSearchActivity.cv_garibrath_train = Utils.findRequiredViewAsType(view, R.id.cv_garibrath_train, "field 'cv_garibrath_train'", CardView.class);
        trainSearchActivity.cv_premium_trains = Utils.findRequiredViewAsType(view, R.id.cv_premium_trains, "field 'cv_premium_trains'", CardView.class);
        trainSearchActivity.cv_superfast_trains = Utils.findRequiredViewAsType(view, R.id.cv_superfast_trains, "field 'cv_superfast_trains'", CardView.class);
        trainSearchActivity.rv_item_menu = Utils.findRequiredViewAsType(view, R.id.rv_item_menu, "field 'rv_item_menu'", RecyclerView.class);
        trainSearchActivity.rl_main_activity = Utils.findRequiredViewAsType(view, R.id.rl_main_activity, "field 'rl_main_activity'", RelativeLayout.class);
        trainSearchActivity.rl_main_fragment = Utils.findRequiredViewAsType(view, R.id.rl_main_fragment, "field 'rl_main_fragment'", RelativeLayout.class);
        trainSearchActivity.rl_search = Utils.findRequiredViewAsType(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        trainSearchActivity.rv_heritagetrains = Utils.findRequiredViewAsType(view, R.id.rv_heritagetrains, "field 'rv_heritagetrains'", RecyclerView.class);
        trainSearchActivity.search_heritage_train = Utils.findRequiredViewAsType(view, R.id.search_heritage_train, "field 'search_heritage_train'", EditText.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared first, so a repeated `unbind` reaches the
        // null check and fails instead of silently running twice.
        TrainSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views once the bindings end;
        // every field set in the constructor is cleared here.
        target.cv_heritage_trains = null;
        target.cv_rajdhani_trains = null;
        target.cv_shatabdi_train = null;
        target.cv_mailexpress_trains = null;
        target.cv_janshatabdi_trains = null;
        target.cv_garibrath_train = null;
        target.cv_premium_trains = null;
        target.cv_superfast_trains = null;
        target.rv_item_menu = null;
        target.rl_main_activity = null;
        target.rl_main_fragment = null;
        target.rl_search = null;
        target.rv_heritagetrains = null;
        target.search_heritage_train = null;
    }
}
