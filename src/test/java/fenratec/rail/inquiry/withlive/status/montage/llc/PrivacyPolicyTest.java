/*
 * Checks that the privacy policy screen loads the address from the string resource
 * setting_privacy_page into its WebView without showing any toast. It also checks that with no
 * active network the screen shows a toast and loads nothing.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fenratec.rail.inquiry.withlive.status.montage.llc.ui.activity.Activity_Policy;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest extends AppTestSupport {

    @Test
    public void pageLoadsTheConfiguredAddress() {
        Activity_Policy policy = Robolectric.buildActivity(Activity_Policy.class).setup().get();
        String configured = RuntimeEnvironment.getApplication().getString(R.string.setting_privacy_page);
        assertEquals(configured, shadowOf(policy.webView).getLastLoadedUrl());
        // No toast at all, so the online path never shows the offline message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsItsToast() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; it is set before the activity is built
        // because the screen checks the connection while it is being created.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity_Policy policy = Robolectric.buildActivity(Activity_Policy.class).setup().get();
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        // The WebView was never given a URL.
        assertNull(shadowOf((android.webkit.WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
