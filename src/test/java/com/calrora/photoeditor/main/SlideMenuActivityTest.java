/*
 * Opens the slide menu screen once and checks that it holds an ad view and that its policy, rate
 * and share buttons each start the intent they should. The same store page address is expected
 * both as the rate link and as the shared text.
 */
package com.calrora.photoeditor.main;

import static com.calrora.photoeditor.TestImages.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.calrora.photoeditor.R;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideMenuActivityTest {
    @Test
    public void policyRateAndShareStartTheirIntents() {
        SlideMenuActivity menu = Robolectric.buildActivity(SlideMenuActivity.class).setup().get();
        assertTrue(((LinearLayout) menu.findViewById(R.id.native_ad_container_gg)).getChildAt(0)
                instanceof PublisherAdView);
        String store = "https://play.google.com/store/apps/details?id=com.calrora.photoeditor";

        click(menu.findViewById(R.id.btnPolicy));
        // Each read takes one intent off the queue, so the reads follow the taps in order.
        Intent policy = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/privacy-policy/", policy.getDataString());

        click(menu.findViewById(R.id.btnRateUs));
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        // Share sends the store address as plain text rather than as a Uri, so it is read from
        // EXTRA_TEXT.
        click(menu.findViewById(R.id.btnShare));
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
