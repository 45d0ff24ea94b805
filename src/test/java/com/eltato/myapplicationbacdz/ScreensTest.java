/*
 * Builds each screen activity on its own under Robolectric and checks what it shows or starts. The
 * plain screens are checked for their titles and up navigation, the email screen for its chooser
 * intent, and Calculer_Moyenne for its result dialog with one passing and one failing set of
 * grades.
 */
package com.eltato.myapplicationbacdz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void screensShowTheirTitlesAndUpActsAsBack() {
        // titles and screens pair by index; Calculer_Moyenne is covered by the average tests
        // instead.
        String[] titles = {"bac 2019", "bac 2018", "bac 2017 juin", "bac 2017 septembre", "bac 2016 septembre", "Menu", "send email"};
        Class<?>[] screens = {bac2019.class, bac2018.class, bac2017_juin.class, bac2017_septembre.class,
                bac2016_septembre.class, menu_activity.class, send_email.class};
        for (int i = 0; i < screens.length; i++) {
            AppCompatActivity screen = Robolectric.buildActivity(screens[i].asSubclass(AppCompatActivity.class)).setup().get();
            assertEquals(titles[i], screen.getSupportActionBar().getTitle().toString());
            // Up goes through onBackPressed, whose default behaviour finishes the activity, so
            // isFinishing turns true.
            screen.onSupportNavigateUp();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void sendEmailHandsTheTypedMailToAnEmailApp() {
        send_email screen = Robolectric.buildActivity(send_email.class).setup().get();
        ((EditText) screen.findViewById(R.id.email_to)).setText("a@b.dz");
        ((EditText) screen.findViewById(R.id.email_subject)).setText("Bac");
        ((EditText) screen.findViewById(R.id.email_message)).setText("Salam");
        screen.findViewById(R.id.email_send).performClick();
        // createChooser wraps the send intent, so the started intent is the chooser and the mail
        // sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        // The single typed address comes back as a one-element array.
        assertArrayEquals(new String[]{"a@b.dz"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Bac", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Salam", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void averageOfTenOrMoreIsASuccess() {
        // (11 * 29 + 20 * 1 + 20 * 1) / 31
        AlertDialog dialog = average(new int[]{11, 11, 11, 11, 11, 11, 11, 11, 11, 20, 20}, 1, 1);
        // The title depends on whether the average reaches 10; 11.58 gets the success title.
        assertEquals("مبروك النجاح !", shadowOf(dialog).getTitle().toString());
        // 359 / 31 is 11.580..., shown with two decimals.
        assertEquals("11.58", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The confirm button dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void averageBelowTenAsksForMoreWork() {
        // (20 * 6) / 29: a coefficient of 0 drops its subject
        AlertDialog dialog = average(new int[]{20, 0, 0, 0, 0, 0, 0, 0, 0, 20, 20}, 0, 0);
        assertEquals("عليك العمل أكثر !", shadowOf(dialog).getTitle().toString());
        // 120 / 29 is 4.137..., rounded to 4.14.
        assertEquals("4.14", shadowOf(dialog).getMessage().toString());
    }

    /**
     * Spinner positions stand for the values entered, so a selection index is the grade or
     * coefficient itself; the grades fill the eleven grade spinners in order.
     */
    private static AlertDialog average(int[] grades, int coefficient10, int coefficient11) {
        Calculer_Moyenne screen = Robolectric.buildActivity(Calculer_Moyenne.class).setup().get();
        int[] ids = {R.id.spinner_n_1, R.id.spinner_n_2, R.id.spinner_n_3, R.id.spinner_n_4, R.id.spinner_n_5, R.id.spinner_n_6,
                R.id.spinner_n_7, R.id.spinner_n_8, R.id.spinner_n_9, R.id.spinner_n_10, R.id.spinner_n_11};
        for (int i = 0; i < ids.length; i++) {
            ((Spinner) screen.findViewById(ids[i])).setSelection(grades[i]);
        }
        ((Spinner) screen.findViewById(R.id.spinner_m_10)).setSelection(coefficient10);
        ((Spinner) screen.findViewById(R.id.spinner_m_11)).setSelection(coefficient11);
        // The result dialog is the latest alert dialog that the tap shows.
        screen.findViewById(R.id.resultat).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
