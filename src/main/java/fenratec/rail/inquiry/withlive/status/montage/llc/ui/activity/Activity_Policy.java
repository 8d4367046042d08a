/*
 * Shows the privacy policy page inside a WebView, but only when a network connection is present.
 * onCreate reads the URL from MyApplication, checks the active network, and only on success
 * configures the WebView and loads the URL through refreshWebView; otherwise it shows a toast and
 * leaves the webView field unset.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import fenratec.rail.inquiry.withlive.status.montage.llc.MyApplication;
import fenratec.rail.inquiry.withlive.status.montage.llc.R;

public class Activity_Policy extends AppCompatActivity {

    public WebView webView;
    public String policyUrl;

    /**
     * Calls MyApplication.showInterstitial() before finishing, so back does more than close this screen.
     */
    @Override
    public void onBackPressed() {
        MyApplication.showInterstitial();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Read before the connection check, so policyUrl is set even when nothing gets loaded.
        policyUrl = MyApplication.stringFenratecJNIPrivacy();
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // All four checks must pass; a null active network, as with no connection at all,
        // short-circuits before any method is called on it.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting() &&
                cm.getActiveNetworkInfo().isAvailable() &&
                cm.getActiveNetworkInfo().isConnected();
        if (isConnected) {
            webView = (WebView) findViewById(R.id.webView);
            // A plain WebViewClient keeps followed links inside this WebView instead of handing
            // them to an external browser.
            webView.setWebViewClient(new WebViewClient());
            // Wide viewport together with overview mode zooms out so a page laid out for a wider
            // screen fits the screen width.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(webView);
        } else {
            Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ignores its argument and loads policyUrl into the webView field, so it needs webView set,
     * which only the connected path of onCreate does.
     */
    public void refreshWebView(View view) {
        webView.loadUrl(policyUrl);
    }
}
