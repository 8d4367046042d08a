/*
 * Shows a single coach seat-map image, taken from HomeActivity.coachImages at the index passed in
 * the launching intent's "BurthImage" extra.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dbupdate.HomeActivity;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.utils.TouchImageView;

public class SeatMapActivity extends AppCompatActivity {
    public TouchImageView seatMapImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_map);

        seatMapImage=findViewById(R.id.iv_seatmap);

        Intent intent=getIntent();

        // The value is used as an array index at the next line, so it must lie within the bounds
        // of coachImages.
        int coachIndex = intent.getIntExtra("BurthImage", R.drawable.ac3tire3a_3a);

        seatMapImage.setImageResource(HomeActivity.coachImages[coachIndex]);
    }
}
