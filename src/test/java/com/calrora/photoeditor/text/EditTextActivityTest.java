/*
 * Checks the text editor screen under Robolectric: open() starts it with an intent carrying the
 * current text, and each test taps a button and reads the result that the shadow activity records.
 */
package com.calrora.photoeditor.text;

import static com.calrora.photoeditor.TestImages.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calrora.photoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditTextActivityTest {
    private EditTextActivity open(String currentText) {
        // The existing text goes in under "current_text", and the first test checks that the edit
        // box starts with it.
        Intent intent = new Intent().putExtra("current_text", currentText);
        return Robolectric.buildActivity(EditTextActivity.class, intent).setup().get();
    }

    @Test
    public void existingTextIsShownAndComesBackAsAnEdit() {
        EditTextActivity screen = open("Hi");
        assertEquals("Hi", screen.edtText.getText().toString());
        screen.edtText.append(" there");
        click(screen.findViewById(R.id.txtDone));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Hi there", result.getStringExtra("text"));
        // The default here is false, so this passes only when the activity sets typeEdit to true.
        assertTrue(result.getBooleanExtra("typeEdit", false));
    }

    @Test
    public void backReturnsNothing() {
        EditTextActivity screen = open("Hi");
        click(screen.findViewById(R.id.btnBack));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // Back finishes with no result intent at all, so the caller gets no text rather than an
        // empty one.
        assertNull(shadowOf(screen).getResultIntent());
    }
}
