/*
 * Checks that the settings screen shows HD when no mode is stored, saves the chosen mode to Hawk
 * under the key mode, and reads it back when a second screen opens in the same test. Back closes
 * the first screen, but the stored value outlives it because Hawk keeps it apart from the
 * activity.
 */
package com.calrora.photoeditor.setting;

import static com.calrora.photoeditor.TestImages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.TestImages;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void modeIsKeptAndShownWhenTheScreenOpensAgain() {
        SettingActivity settings = open();
        assertTrue(((LinearLayout) settings.findViewById(R.id.native_ad_container_gg)).getChildAt(0)
                instanceof PublisherAdView);
        assertTrue(settings.btnHD.isChecked());

        settings.btnNormal.performClick();
        assertEquals("normal", Hawk.get("mode"));
        TestImages.click(settings.findViewById(R.id.btnBack));
        assertTrue(settings.isFinishing());

        settings = open();
        // The second screen takes its checked button from the stored mode, not from a default.
        assertTrue(settings.btnNormal.isChecked());
        assertFalse(settings.btnHD.isChecked());
        settings.btnHD.performClick();
        idle();
        assertEquals("hd", Hawk.get("mode"));
    }
}
