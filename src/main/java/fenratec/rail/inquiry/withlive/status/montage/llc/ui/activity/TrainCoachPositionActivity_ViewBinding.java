/*
 * Connects the two @BindView fields of TrainCoachPositionActivity to their views and clears them
 * again on unbind.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainCoachPositionActivity_ViewBinding implements Unbinder {
    public TrainCoachPositionActivity target;

    /**
     * Each lookup fails if the id is missing from the source view or has another type, so the
     * layout must contain both views.
     */
    public TrainCoachPositionActivity_ViewBinding(TrainCoachPositionActivity target, View source) {
        this.target = target;

        target.fm_train_info = Utils.findRequiredViewAsType(source, R.id.fm_train_info, "field 'fm_train_info'", RelativeLayout.class);
        target.rv_coachPosition = Utils.findRequiredViewAsType(source, R.id.rv_coachPosition, "field 'rv_coachPosition'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        TrainCoachPositionActivity target = this.target;
        // A second unbind throws instead of clearing twice; the target reference is dropped before
        // the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fm_train_info = null;
        target.rv_coachPosition = null;
    }
}
