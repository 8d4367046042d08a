package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.b.k.j_2;
import c.r.d.k_2;
import c.v.z;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;

import e.c.b.a.a.d_2;
import e.c.b.a.a.e_2;
import e.c.b.a.a.f_2;
import e.c.b.a.a.g_2;
import e.c.b.a.a.l;
import e.c.b.a.a.o;
import e.c.b.a.a.s;
import e.c.b.a.a.t;
import e.c.b.a.a.w.c_2;
import e.c.b.a.h.a.an2;
import e.c.b.a.h.a.in2;
import e.c.b.a.h.a.j5;
import e.c.b.a.h.a.lb;
import e.c.b.a.h.a.mm2;
import e.c.b.a.h.a.o2;
import e.c.b.a.h.a.wl2;
import e.c.b.a.h.a.wm2;
import e.c.b.a.h.a.z4;

import java.util.ArrayList;

import fenratec.rail.inquiry.withlive.status.montage.llc.R;
import fenratec.rail.inquiry.withlive.status.montage.llc.beans.RetrofitIntance;
import fenratec.rail.inquiry.withlive.status.montage.llc.interfaces.RetrofitInterfaceNew;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.heritagetrains.HeritageTrainsBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.heritagetrains.TrainsItem;
import fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.shatabditrains.ShatabdiTrainsBean;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.DrawerMenuItemAdapter;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.HeritageTrainsAdapterJSON;
import fenratec.rail.inquiry.withlive.status.montage.llc.ui.adapter.ShatabdiTrainsAdapterJSON;
import app.dbupdate.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainSearchActivity extends j_2 {
    public ShatabdiTrainsBean shatabdiTrainsBean;
    public FrameLayout adContainer;
    @BindView(R.id.cv_heritage_trains)
    public CardView cv_heritage_trains;
    @BindView(R.id.cv_rajdhani_trains)
    public CardView cv_rajdhani_trains;
    @BindView(R.id.cv_shatabdi_train)
    public CardView cv_shatabdi_train;
    @BindView(R.id.cv_garibrath_train)
    public CardView cv_garibrath_train;
    @BindView(R.id.cv_mailexpress_trains)
    public CardView cv_mailexpress_trains;
    @BindView(R.id.cv_janshatabdi_trains)
    public CardView cv_janshatabdi_trains;
    @BindView(R.id.cv_premium_trains)
    public CardView cv_premium_trains;
    @BindView(R.id.cv_superfast_trains)
    public CardView cv_superfast_trains;
    @BindView(R.id.search_heritage_train)
    public EditText search_heritage_train;
    @BindView(R.id.rv_heritagetrains)
    public RecyclerView rv_heritagetrains;
    @BindView(R.id.rv_item_menu)
    public RecyclerView rv_item_menu;
    @BindView(R.id.rl_main_activity)
    public RelativeLayout rl_main_activity;
    @BindView(R.id.rl_main_fragment)
    public RelativeLayout rl_main_fragment;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    public ProgressDialog progressDialog;
    public HeritageTrainsBean heritageTrainsBean;
    public HeritageTrainsAdapterJSON heritageAdapter;
    public ShatabdiTrainsAdapterJSON shatabdiAdapter;
    /**
     * At most one of these two flags is true, and both start false. Until a card is clicked,
     * typing in the search box changes nothing.
     */
    public boolean isHeritageMode = false;
    public boolean isShatabdiMode = false;
    public l interstitialAd;
    public g_2 bannerAd;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        HomeActivity.hideKeyboard((Activity) this);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.d(Gravity.START)) {
            drawer.a(Gravity.START);
        } else if (rl_main_fragment.getVisibility() == View.VISIBLE) {
            rl_main_activity.setVisibility(View.VISIBLE);
            rl_main_fragment.setVisibility(View.GONE);
            toolbar.setTitle(getString(R.string.menu_search_train));
        } else {
            f_4.a();
            HomeActivity.exitToMainActivity(TrainSearchActivity.this);
        }
    }

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serach_train);
        ButterKnife.a(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);

        o.a(this, getResources().getString(R.string.App_ID));
        //Google Native Ad
        String nativeAdUnitId = getString(R.string.Native_ID);
        o.a((Object) this, (Object) "context cannot be null");
        mm2 clientApi = an2.j.b;
        lb adapterCreator = new lb();
        d_2 adLoader = null;
        in2 adLoaderBuilder = (in2) new wm2(clientApi, this, nativeAdUnitId, adapterCreator).a(this, false);
        // Each builder step has its own try/catch, so a RemoteException in one is logged and the
        // remaining steps still run.
        try {
            adLoaderBuilder.a(new j5(new TrainSearchNativeAdLoader(this)));
        } catch (RemoteException e) {
            z.d("Failed to add google native ad listener", e);
        }

        t.a videoOptionsBuilder = new t.a();
        videoOptionsBuilder.a = false;
        t videoOptions = videoOptionsBuilder.a();

        c_2.a adOptionsBuilder = new c_2.a();
        adOptionsBuilder.e = videoOptions;
        c_2 adOptions = adOptionsBuilder.a();

        try {
            adLoaderBuilder.a(new o2(adOptions));
        } catch (RemoteException e) {
            z.d("Failed to specify native ad options", e);
        }

        try {
            adLoaderBuilder.a(new wl2(new TrainSearchPageListener(this)));
        } catch (RemoteException e) {
            z.d("Failed to set AdListener.", e);
        }

        try {
            adLoader = new d_2(this, adLoaderBuilder.P0());
        } catch (RemoteException e) {
            z.c("Failed to build AdLoader.", e);
        }

        adLoader.a(new e_2.a().a());
        //Google Native Ad

        // Initialize Mobile Ads with a completion listener
        o.a(this, new TrainSearchListener(this));

        // load Banner Google Ad
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);

        bannerAd = new g_2(this);
        bannerAd.setAdUnitId(getString(R.string.Banner));

        // The banner view is added to the container before its size and request are set.
        adContainer.addView(bannerAd);
        e_2.a adRequestBuilder = new e_2.a();
        // The request builder gets a fixed identifier string before the request is built. This
        // request goes only to the banner. The interstitial and native loads build their own plain
        // requests.
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        e_2 adRequest = adRequestBuilder.a();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width is converted from pixels to dp because the size factory takes dp. For example,
        // 1080 px at density 2.625 gives 411 dp, since the int cast truncates 411.43.
        f_2 adSize = f_2.a(this, (int) (metrics.widthPixels / metrics.density));
        bannerAd.setAdSize(adSize);
        bannerAd.a(adRequest);



        // load Intrestial Google Ad
        interstitialAd = new l(this);
        interstitialAd.a(getString(R.string.Intrestial));
        interstitialAd.a(new TrainSearchAdListener(this));

        interstitialAd.a(new e_2.a().a());


        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        c.b.k.c_2 mDrawerToggle = new c.b.k.c_2(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.a(mDrawerToggle);
        mDrawerToggle.a();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_item_menu.setLayoutManager(mLayoutManager);
        rv_item_menu.setItemAnimator(new k_2());
        DrawerMenuItemAdapter mAdapter = new DrawerMenuItemAdapter(TrainSearchActivity.this);
        rv_item_menu.setAdapter(mAdapter);

        // Only afterTextChanged does work. The other two callbacks are required by TextWatcher.
        search_heritage_train.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cv_heritage_trains:
                        // Each card hides the list and search bar before loading. The previous
                        // category's list stays out of view until the new response succeeds and
                        // shows them again.
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_heritage_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        // Exactly one of the two mode flags is true after any card is clicked.
                        // filter() uses them to choose between the heritage bean and the shared
                        // list bean.
                        isHeritageMode = true;
                        isShatabdiMode = false;
                        // The heritage load creates its own progress dialog here rather than going
                        // through loadTrains. Its callback receives this activity.
                        progressDialog = new ProgressDialog(TrainSearchActivity.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Loading..");
                        progressDialog.show();
                        RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class).getHeritageTrains(HomeActivity.getRailApiKey2()).enqueue(new TrainSearchHeritageCallback(TrainSearchActivity.this));
                        break;

                    case R.id.cv_rajdhani_trains:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_rajdhani_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        // Every card except heritage goes through loadTrains and the same
                        // ShatabdiTrainsBean type. Only the trainType string differs, so all of
                        // them use the shatabdi mode for filtering.
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypeRajdhani);
                        break;

                    case R.id.cv_shatabdi_train:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_shatabdi_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypeShatabdi);
                        break;


                    case R.id.cv_mailexpress_trains:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_express_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypeMailExpress);
                        break;


                    case R.id.cv_garibrath_train:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_garibrath_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypeGaribRath);
                        break;

                    case R.id.cv_janshatabdi_trains:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_janshatabdi_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypeJanShatabdi);
                        break;
                    case R.id.cv_premium_trains:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_premium_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypePremium);
                        break;

                    case R.id.cv_superfast_trains:
                        rl_main_activity.setVisibility(View.GONE);
                        rl_main_fragment.setVisibility(View.VISIBLE);
                        toolbar.setTitle(getString(R.string.menu_search_superfast_train));
                        rv_heritagetrains.setVisibility(View.GONE);
                        rl_search.setVisibility(View.GONE);
                        isHeritageMode = false;
                        isShatabdiMode = true;
                        loadTrains(HomeActivity.trainTypeSuperfast);
                        break;


                }
            }
        };
        // One shared listener serves all eight cards and tells them apart by view id. A card added
        // to the layout needs both a case above and a registration here.
        this.cv_heritage_trains.setOnClickListener(onClickListener);
        this.cv_rajdhani_trains.setOnClickListener(onClickListener);
        this.cv_shatabdi_train.setOnClickListener(onClickListener);
        this.cv_mailexpress_trains.setOnClickListener(onClickListener);
        this.cv_janshatabdi_trains.setOnClickListener(onClickListener);
        this.cv_garibrath_train.setOnClickListener(onClickListener);
        this.cv_premium_trains.setOnClickListener(onClickListener);
        this.cv_superfast_trains.setOnClickListener(onClickListener);

    }

     /**
      * Replaces progressDialog with a new non-cancelable dialog, so the user cannot start a second
      * request while one is pending. Both onResponse and onFailure dismiss it. On failure nothing
      * else happens: no message is shown, and the list and search bar stay hidden.
      */
     public void loadTrains(final String trainType){
        this.progressDialog = new ProgressDialog(TrainSearchActivity.this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Loading..");
        this.progressDialog.show();
        RetrofitIntance.getRetrofitNewApi().create(RetrofitInterfaceNew.class).getShatabdiTrains(trainType,HomeActivity.getRailApiKey2()).enqueue(new Callback<ShatabdiTrainsBean>() {
            public void onResponse(Call<ShatabdiTrainsBean> create, Response<ShatabdiTrainsBean> response) {
                // Dismissed before any outcome check, so every response path closes the dialog.
                TrainSearchActivity.this.progressDialog.dismiss();
                if (response.body() != null) {
                    System.out.println(new StringBuilder("<<<<<<<").append(response.raw().b.a_3).toString());
                    shatabdiTrainsBean = (ShatabdiTrainsBean) response.body();
                    if (TrainSearchActivity.this.shatabdiTrainsBean != null) {
                        String responseCode = TrainSearchActivity.this.shatabdiTrainsBean.getResponseCode();
                        int c = -1;
                        // "200".hashCode() is 49586 (50·31² + 48·31 + 48), so the hash test only
                        // short-cuts the check and equals() still decides. Any other code,
                        // including "201" or "200 ", leaves c at -1 and falls through to the "Data
                        // could not be found." dialog.
                        if (responseCode.hashCode() == 49586 && responseCode.equals("200")) {
                            c = 0;
                        }
                        if (c == 0) {
                            shatabdiAdapter = new ShatabdiTrainsAdapterJSON(TrainSearchActivity.this.shatabdiTrainsBean.getTrains());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TrainSearchActivity.this);
                            rv_heritagetrains.setLayoutManager(linearLayoutManager);
                            rv_heritagetrains.setItemAnimator(new k_2());
                            rv_heritagetrains.setEnabled(false);
                            // The same RecyclerView serves both the heritage and the other train
                            // lists. Whichever load finished last owns its adapter.
                            rv_heritagetrains.setAdapter(TrainSearchActivity.this.shatabdiAdapter);
                            rl_search.setVisibility(View.VISIBLE);
                            rl_main_activity.setVisibility(View.GONE);
                            rl_main_fragment.setVisibility(View.VISIBLE);
                            rv_heritagetrains.setVisibility(View.VISIBLE);
                            // Clearing the search box fires afterTextChanged, so filter("") runs.
                            // That is why the adapter is assigned first. An empty query matches
                            // every train, so the full list is shown.
                            search_heritage_train.setText("");

                            // The field interstitialAd is only touched after a list has loaded
                            // successfully, never on error paths.
                            if (interstitialAd.a()) {
                                interstitialAd.b();
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when the body is non-null but the code is not "200". A null body
                    // shows the different "No Data Available." message instead.
                    HomeActivity.showMessageDialog(TrainSearchActivity.this, "Data could not be found.");
                    return;
                }
                HomeActivity.showMessageDialog(TrainSearchActivity.this, "No Data Available.");
            }

            public void onFailure(Call<ShatabdiTrainsBean> call, Throwable th) {
                TrainSearchActivity.this.progressDialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the visible list from the full bean list on every keystroke, so removing characters
     * brings filtered-out trains back. Names are compared case-insensitively. The train number is
     * compared as-is against the lower-cased query. Whichever mode flag is set picks the bean and
     * adapter to use, and nothing happens when neither flag is set.
     */
    void filter(String text) {
        ArrayList<fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.shatabditrains.TrainsItem> temp1;
        if (this.isHeritageMode) {
            ArrayList<TrainsItem> temp = new ArrayList<>();
            // Iterates the bean's list, not the adapter's, so the unfiltered data is never
            // overwritten by a filter result.
            for (TrainsItem i : this.heritageTrainsBean.getTrains()) {
                if (i.getTrainName().toLowerCase().contains(text.toLowerCase()) || i.getTrainNumber().contains(text.toLowerCase())) {
                    temp.add(i);
                }
            }
            // The adapter gets a new list object each time instead of having the bean's list
            // trimmed in place.
            this.heritageAdapter.trains = temp;
            this.heritageAdapter.a_3.b();
            this.heritageAdapter.a_3.b();
        } else if (this.isShatabdiMode) {
            temp1 = new ArrayList<>();
            for (fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.shatabditrains.TrainsItem i : this.shatabdiTrainsBean.getTrains()) {
                if (i.getTrainName().toLowerCase().contains(text.toLowerCase()) || i.getTrainNumber().contains(text.toLowerCase())) {
                    temp1.add(i);
                }
            }
            this.shatabdiAdapter.trains = temp1;
            this.shatabdiAdapter.a_3.b();
            this.shatabdiAdapter.a_3.b();
        }
        if (this.isHeritageMode) {
            this.heritageAdapter.a_3.b();
        } else if (this.isShatabdiMode) {
            this.shatabdiAdapter.a_3.b();
        }
    }

     /**
      * Static so callers outside the activity can fill an ad view. The activity is passed only for
      * the lifecycle listener at the end. Every asset view must be registered on adView before
      * setNativeAd, which comes last. The layout must use the matching view types, such as a
      * Button for the call to action and a RatingBar for stars, or the casts below throw.
      */
     public static void populateNativeAdView(TrainSearchActivity activity, e.c.b.a.a.w.j_2 nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // Missing text assets are set INVISIBLE so they keep their layout space. A non-null value
        // makes the view visible again, which matters when the view is reused for a later ad.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }
        // Unlike the text assets, a missing icon is set GONE, so the layout closes up around it.
        if (((z4) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((z4) nativeAd).c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }
        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        s vc = nativeAd.h();
        // The lifecycle listener is attached only when this check passes.
        if (vc.a()) {
            vc.a(new TrainSearchLifecycleListener(activity));
        }
    }

}
