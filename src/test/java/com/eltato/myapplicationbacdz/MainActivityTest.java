/*
 * Drives MainActivity's grid under Robolectric: each test builds a fresh activity, taps view
 * holders and checks which activity the tap starts through the shadow's started-activity queue.
 * Private MyAdapter state, the tap counter and the interstitial, is read by reflection to set up
 * the ad rule. The filter helper pumps the main looper until asynchronous filtering has published.
 */
package com.eltato.myapplicationbacdz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * NAMES and SCREENS are parallel: the entry at grid position i must open the class at the same
     * index.
     */
    private static final List<String> NAMES = Arrays.asList("bac 2019", "bac 2018", "bac 2017 juin",
            "bac 2017 septembre", "bac 2016 septembre", "Calculer Moyenne", "Menu", "send email");
    private static final List<Class<?>> SCREENS = Arrays.asList(bac2019.class, bac2018.class, bac2017_juin.class,
            bac2017_septembre.class, bac2016_septembre.class, Calculer_Moyenne.class, menu_activity.class, send_email.class);

    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void setUp() {
        // setup() carries the activity through create, start and resume, so the grid is laid out
        // and tap() finds its view holders.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.myRecycler);
    }

    @Test
    public void mainScreenShowsTitleDeviceAndGrid() {
        assertEquals("شعبة العلوم التجريبية الجزء 3",
                ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertTrue(((TextView) activity.findViewById(R.id.andro_version)).getText().toString().endsWith("VANILLA_ICE_CREAM"));
        assertEquals(8, grid.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(NAMES.get(i), ((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.modelTxt)).getText());
        }
    }

    @Test
    public void eachEntryOpensItsScreen() {
        for (int i = 0; i < 8; i++) {
            // Each tap's started intent is taken off the queue right away, so the next iteration
            // reads only its own tap.
            tap(i);
            assertEquals(SCREENS.get(i).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void everyFourthTapGoesThroughTheInterstitial() throws Exception {
        // Tapping until the counter reads 3 avoids assuming where the count starts; entry 0 serves
        // only to advance it.
        while (counter() != 3) {
            tap(0);
        }
        // Clearing the queue leaves only the activity that the next tap starts.
        shadowOf(activity).clearNextStartedActivities();
        assertFalse(interstitial().isLoaded());
        tap(1); // fallback: requests an ad and opens the screen
        assertEquals(bac2018.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(interstitial().isLoaded());
        // Three more taps bring the count to the next fourth tap, this time with an ad already
        // loaded.
        for (int i = 0; i < 3; i++) {
            tap(0);
        }
        shadowOf(activity).clearNextStartedActivities();
        assertTrue(interstitial().isLoaded());
        tap(2); // show(), then onAdClosed opens the screen
        assertEquals(bac2017_juin.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // An empty queue shows the ad path opened the screen once, not a second time through the
        // fallback.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exitDialogYesOpensTheStoreWhereAnAppHandlesIt() {
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With no activity resolving the market intent, the yes button starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registering an activity with a VIEW filter for the market scheme and the default
        // category makes the same intent resolve on the next click.
        ComponentName store = new ComponentName("com.store", "com.store.Details");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        packageManager.addIntentFilterForActivity(store, filter);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.eltato.myapplicationbacdz"), market.getData());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitDialogLaterClosesTheScreen() {
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filterNarrowsTheGridAndTapsGoByName() throws Exception {
        MyAdapter adapter = (MyAdapter) grid.getAdapter();
        filter(adapter, "bac 2017");
        // Only two names contain "bac 2017", and they keep their list order.
        assertEquals(2, adapter.getItemCount());
        assertEquals("bac 2017 juin", adapter.models.get(0).getName());
        assertEquals("bac 2017 septembre", adapter.models.get(1).getName());
        // Position 0 now holds "bac 2017 juin", so opening bac2017_juin shows that taps dispatch
        // by name, not by original position.
        tap(0);
        assertEquals(bac2017_juin.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // An empty text is contained in every name, so all eight entries return.
        filter(adapter, "");
        assertEquals(8, adapter.getItemCount());
    }

    private void tap(int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void filter(MyAdapter adapter, String text) throws InterruptedException {
        // A one-element array lets the lambda set a flag that the loop can read.
        final boolean[] done = {false};
        adapter.getFilter().filter(text, count -> done[0] = true);
        // Filtering runs off the main thread, so the loop sleeps in real time and idles the paused
        // main looper, where the results and the listener are delivered, giving up after about
        // five seconds.
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the grid lays out again
    }

    private static int counter() throws Exception {
        Field clickCount = MyAdapter.class.getDeclaredField("clickCount");
        clickCount.setAccessible(true);
        // getInt(null) works because clickCount is static, so one count is shared by every adapter
        // instance.
        return clickCount.getInt(null);
    }

    private InterstitialAd interstitial() throws Exception {
        Field ad = MyAdapter.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        // Unlike the counter, the ad is read from this grid's own adapter instance.
        return (InterstitialAd) ad.get(grid.getAdapter());
    }
}
