/*
 * Checks how the app starts: the Facebook SDK and Hawk storage are ready before any screen is
 * built, and the splash screen, with no ad to show, opens MainActivity and finishes.
 */
package com.calrora.photoeditor.application;

import static com.calrora.photoeditor.TestImages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calrora.photoeditor.main.MainActivity;
import com.facebook.FacebookSdk;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void appStartsAndSplashGoesOnToMainWhenNoAdLoads() {
        // Both hold before any activity is created, so their set up runs when the test application
        // starts.
        assertTrue(FacebookSdk.isInitialized());
        assertTrue(Hawk.isBuilt());

        // Only create is run; the move on to the next screen waits for work posted to the main
        // looper.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The ad's failure comes later on the main looper, after the listener is set.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash screen finishes itself once it has started the main screen.
        assertTrue(splash.isFinishing());
    }
}
