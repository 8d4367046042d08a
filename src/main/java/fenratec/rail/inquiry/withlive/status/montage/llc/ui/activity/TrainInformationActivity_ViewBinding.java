/*
 * Connects the six @BindView fields of TrainInformationActivity to their views, and clears them
 * again. The constructor looks up each id in the given root view and assigns the view to the
 * target. unbind nulls the same fields and drops the target, so each binding can be undone once.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class TrainInformationActivity_ViewBinding implements Unbinder {
    public TrainInformationActivity target;

    /**
     * findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
     * expected class, and names the field in the message.
     */
    public TrainInformationActivity_ViewBinding(TrainInformationActivity target, View source) {
        this.target = target;

        target.fm_train_info = Utils.findRequiredViewAsType(source, R.id.fm_train_info, "field 'fm_train_info'", FrameLayout.class);
        target.txtTrainName = Utils.findRequiredViewAsType(source, R.id.txtTrainName, "field 'txtTrainName'", TextView.class);
        target.txtArrivalTime = Utils.findRequiredViewAsType(source, R.id.txtArrivalTime, "field 'txtArrivalTime'", TextView.class);
        target.txtDepartureTime = Utils.findRequiredViewAsType(source, R.id.txtDepartureTime, "field 'txtDepartureTime'", TextView.class);
        target.txtFromSationCode = Utils.findRequiredViewAsType(source, R.id.txtFromSationCode, "field 'txtFromSationCode'", TextView.class);
        target.txtToStationCode = Utils.findRequiredViewAsType(source, R.id.txtToStationCode, "field 'txtToStationCode'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainInformationActivity target = this.target;
        // A second unbind finds target null and throws. The target is cleared before the views, so
        // this check keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fm_train_info = null;
        target.txtTrainName = null;
        target.txtArrivalTime = null;
        target.txtDepartureTime = null;
        target.txtFromSationCode = null;
        target.txtToStationCode = null;
    }
}
