/*
 * Opens straight into one exit dialog. Exit calls finishAffinity, which closes this activity and
 * those below it in the task that share its affinity; No goes to DialogDismissClickListener with
 * the dialog; and any dismissal that leaves this activity running sends the user home.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dbupdate.HomeActivity;
import app.rail.listeners.DialogDismissClickListener;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;

/**
 * The exit screen that Back on the home screen opens: "Exit" leaves the app, "No" returns home.
 */
public class Photoble_Back_Activity extends AppCompatActivity {

    public AlertDialog exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoble_back);

        // Non-cancelable, so Back and touches outside cannot close it; only the two buttons can.
        exitDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage("Do you want to exit?")
                .setCancelable(false)
                .create();
        exitDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finishAffinity();
            }
        });
        exitDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogDismissClickListener(this, exitDialog));
        exitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                // Dismissed without leaving the app: back to the home screen.
                if (!isFinishing()) {
                    HomeActivity.exitToMainActivity(Photoble_Back_Activity.this);
                }
            }
        });
        exitDialog.show();
    }
}
