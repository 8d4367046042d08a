package app.rail.listeners;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainSearchActivity;

public class TrainSearchListener implements e.c.b.a.a.z.c_2 {
    public final TrainSearchActivity searchActivity;

    public TrainSearchListener(TrainSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void a(e.c.b.a.a.z.b_2 adValue) {
    }
}
