/*
 * Checks that PolicyAct loads its policy page into the WebView, shows a progress bar until the
 * page finishes, and starts FirstActivity from its back button.
 */
package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyActTest {

    @Test
    public void showsThePolicyWithASpinnerUntilLoadedAndBackOpensFirstActivity() {
        PolicyAct policy = Robolectric.buildActivity(PolicyAct.class).setup().get();
        WebView web = policy.findViewById(R.id.wv_privacy_policy);
        // getLastLoadedUrl reports the URL passed to loadUrl without fetching it.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://privacy.example/p/privacy-policy_31.html", url);
        View spinner = policy.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // Robolectric's WebView never loads a page, so the test calls the activity's own
        // WebViewClient directly; the spinner must then be GONE, not merely INVISIBLE.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, spinner.getVisibility());

        policy.findViewById(R.id.back).performClick();
        assertEquals(FirstActivity.class.getName(),
                shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
    }
}
