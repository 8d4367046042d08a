/*
 * Mostly static helpers and shared state used across screens: dialogs and toasts, keyboard hiding,
 * network and version checks, store navigation, and index-paired resource arrays for menus and
 * berth info. getRailApiKey2 enqueues a Retrofit request and returns at once; ApiKeyCallback later
 * fills railApiKey and apiKeyResult, so callers see null until that response arrives.
 * hasVersionChanged loads the default SharedPreferences into the static preferences field, which
 * stays null until it runs. As an activity it only constructs a TimetableDatabase when created.
 */
package app.dbupdate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.timetable.TimetableDatabase;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterface;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.TrainMainActivity;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressLint("SimpleDateFormat")
public class HomeActivity extends AppCompatActivity {

    /**
     * Set by hasVersionChanged from the default preferences of the context it is given; null
     * before the first call.
     */
    public static SharedPreferences preferences;

    /**
     * Written by ApiKeyCallback: the response body on a response, null on failure, so it reflects
     * only the latest finished request.
     */
    public static String apiKeyResult;
    /**
     * Cached key returned by getRailApiKey2; a failed request leaves the old value, while a
     * response with a null body resets it to null, and the next call then requests again.
     */
    public static String railApiKey;

    public static String trainTypeRajdhani = "RajdhaniTrain";
    public static String trainTypeShatabdi = "ShatabdiTrains";
    public static String trainTypeMailExpress = "MailExpressTrains";
    public static String trainTypeJanShatabdi = "JanShatabdiTrains";
    public static String trainTypeGaribRath = "GaribRathTrains";
    public static String trainTypePremium = "PremiumTrains";
    public static String trainTypeSuperfast = "SuperfastTrains";

    /**
     * Holds 18 entries, the same count as menuTitles.
     */
    public static int[] menuIcons = new int[]{

            R.drawable.ic_home,
            R.drawable.ic_train_live_status, R.drawable.ic_train_pnr,
            R.drawable.ic_train_route,
            R.drawable.ic_train_fare_calculator, R.drawable.ic_train_between_station,
            R.drawable.ic_train_seat_availability, R.drawable.ic_train_arrival_station,
            R.drawable.ic_train_cancelled, R.drawable.ic_train_rescheduled, R.drawable.ic_station_location_map,
            R.drawable.ic_holiday_special, R.drawable.ic_diverted_train,
            R.drawable.ic_search_train, R.drawable.ic_station_code, R.drawable.ic_train_information,
            R.drawable.ic_train_information,
            R.drawable.ic_train_inquiry};

    /**
     * Index i pairs with menuIcons[i]; adding or removing an entry in only one array shifts every
     * later pairing.
     */
    public static int[] menuTitles = new int[]{
            R.string.menu_home,
            R.string.menu_live_train_status, R.string.menu_train_pnr,
            R.string.menu_train_route, R.string.menu_train_fare,
            R.string.menu_train_between_station, R.string.menu_train_seat_availability,
            R.string.menu_train_arrival, R.string.menu_train_cancelled, R.string.menu_train_rescheduled, R.string.menu_station_on_map, R.string.menu_holiday_trains,
            R.string.menu_train_diverted, R.string.menu_search_train, R.string.menu_all_train_on_staion, R.string.menu_tarin_coach_position, R.string.menu_train_information, R.string.menu_train_enquiry};

    /**
     * Nine entries; birthTitles and birthDescriptions also hold nine each, and birthTitles[i] goes
     * with birthDescriptions[i].
     */
    public static int[] coachImages = new int[]{R.drawable.sleeper_large, R.drawable.gb_garibrath,
            R.drawable.third_ac_large_3a, R.drawable.second_ac_large_2a, R.drawable.first_ac_1a, R.drawable.cc, R.drawable.shatabdi_ec, R.drawable.second_seating_2s,
            R.drawable.first_ac_second_ac};

    public static int[] birthTitles = new int[]{R.string.burth_1, R.string.burth_2, R.string.burth_3,
            R.string.burth_4, R.string.burth_5, R.string.burth_6, R.string.burth_7, R.string.burth_8, R.string.burth_9};

    public static int[] birthDescriptions = new int[]{R.string.burth_1n, R.string.burth_2n,
            R.string.burth_3n, R.string.burth_4n, R.string.burth_5n, R.string.burth_6n, R.string.burth_7n,
            R.string.burth_8n, R.string.burth_9n};

    /**
     * The dialog is created straight from the builder, with a single positive OK button that only
     * dismisses it.
     */
    public static void showMessageDialog(Context context, String message) {

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(context);
        AlertDialog alertDialog = aBuilder.create();


        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * When no key is cached, sends an asynchronous request whose result arrives later through
     * ApiKeyCallback, so this call still returns null. Each call made before that response lands
     * builds a new client and sends another request.
     */
    public static String getRailApiKey2() {

        if (railApiKey == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            OkHttpClient.Builder builder = okHttpClient.newBuilder();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();


            // BODY level logs full request and response bodies, including the returned key.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
            OkHttpClient build = builder.build();

            // The scalars converter hands the endpoint's String body back unchanged; the base URL
            // comes from MyApplication.stringFenratecJNITranslate().
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .baseUrl(MyApplication.stringFenratecJNITranslate())
                    .client(build)
                    .build();

            RetrofitInterface retroInterface = retrofit.create(RetrofitInterface.class);
            retroInterface.getRailApiKey().enqueue(new ApiKeyCallback());
        }

        return railApiKey;
    }

    public static void hideKeyboard(Activity activity) {
        // The window token comes from the activity's root content view; if that view is missing,
        // nothing is hidden.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    public static void exitToMainActivity(Context context) {
        // CLEAR_TOP removes activities above an existing TrainMainActivity, and the EXIT extra is
        // sent as true.
        Intent intent = new Intent(context, TrainMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", true);
        // context must be an Activity: after the new screen starts, it is cast to apply the slide
        // animation and to finish, and any other Context throws ClassCastException.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        ((Activity) context).finish();
    }

    public static boolean hasVersionChanged(Context context) {
        boolean result = false;
        // A stored version of 23 means unchanged; anything else, including the default 0 when
        // nothing was saved, returns true. Nothing here writes the version back.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Get saved version code
        int savedVersionCode = preferences.getInt("version", 0);

        // check whether the saved version differs
        if (savedVersionCode == 23) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean networkStatus = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true at the first network in CONNECTED state; a null service, a null list or no
        // connected network gives false.
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo ni : netInfo) {
                    if (ni.getState() == (NetworkInfo.State.CONNECTED)) {
                        networkStatus = true;
                        break;
                    }
                }
            }
        }
        return networkStatus;
    }

    public static void rateApp(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try {
            // NEW_TASK lets the launch work from a non-Activity context; NO_HISTORY keeps the
            // store screen off the back stack once the user leaves it.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);

        } catch (ActivityNotFoundException e) {

            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no app handles the market: scheme, opens the web store page for the same
            // package with a plain VIEW intent.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate with this activity as the context; the instance is not kept.
        new TimetableDatabase(this);

    }

}
