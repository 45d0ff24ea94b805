/*
 * Home screen that shows a banner ad, a collapsing toolbar title and a two-column grid of eight
 * entries. getModels builds the entries and hands them to MyAdapter. A text line shows the device
 * manufacturer, model and Android version. Back presses are intercepted with a dialog that either
 * opens the app's store page or closes the activity. The entry names are the keys MyAdapter
 * matches to decide which screen a tap opens.
 */
package com.eltato.myapplicationbacdz;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kinda.alert.KAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private MyAdapter mAdapter;
    private AdView mAdView;
    private TextView mManufacturerTv, mAndroidVersionTv;

    /**
     * Replaces the default back behaviour, so the activity only finishes through the Later button.
     */
    @Override
    public void onBackPressed() {
        new KAlertDialog(MainActivity.this, KAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("تريد الخروج")
                .setContentText("إذا أعجبك التطبيق لا تنسى تقييمه ومشاركته مع الأصدقاء والمبادرة باقتراح قد يساهم في تحسين جودة المحتوى مع كامل الشكر")
                .setCustomImage(R.drawable.exit)
                .setCancelText("Later")
                .setConfirmText("Yes")
                .setConfirmClickListener(new KAlertDialog.OnSweetClickListener() {
                    // Yes opens the store listing but neither dismisses the dialog nor finishes
                    // the activity.
                    @Override
                    public void onClick(KAlertDialog sDialog) {
                    //الوصول إلى رابط المتجر بلاي
                        final Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("market://details?id=com.eltato.myapplicationbacdz"));
                        // With no handler for the market: scheme, startActivity would throw
                        // ActivityNotFoundException, so the tap is ignored instead.
                        if (i.resolveActivity(getPackageManager()) == null) {
                            return;
                        }
                        startActivity(i);
                    }
                })
                .setCancelClickListener(new KAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(KAlertDialog sDialog) {
                        // Later closes the dialog and then finishes this activity.
                        sDialog.cancel();
                        MainActivity.this.finish();
                    }
                }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        /**preparation for the banner*/
        ads_preparation_banner();
        //set the toolbar as the action bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //set up the collapsing bar of the activity
        initCollapsingToolbar();
        mRecyclerView=findViewById(R.id.myRecycler);
        // Two columns, so the eight entries form four rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The activity is passed as the context, and MyAdapter uses it to start every destination
        // screen.
        mAdapter=new MyAdapter(this,getModels());
        mRecyclerView.setAdapter(mAdapter);
        /**
        get device manufacturer name and device model name  */
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE; //android version
        String codeName = ""; //android version code name: the VERSION_CODES field whose value is SDK_INT
        // Scans every public field of VERSION_CODES and keeps the name of the last one whose int
        // value equals the running SDK level. Fields that are not ints throw and are skipped.
        // codeName stays empty if none match.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                if (field.getInt(null) == Build.VERSION.SDK_INT) {
                    codeName = field.getName();
                }
            } catch (Exception ignore) { // not a static int field
            }
        }
        //assign view objects
        mManufacturerTv =findViewById(R.id.name_model);
        mAndroidVersionTv =findViewById(R.id.andro_version);
        //set device manufacturer name and device model name  and version
        mManufacturerTv.setText(manufacturer.toUpperCase() + model);
        mAndroidVersionTv.setText(version + codeName);
    }
    /**
     * Clears the title, forces the app bar expanded, then sets the final title.
     */
    private void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle("");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        collapsingToolbar.setTitle("شعبة العلوم التجريبية الجزء 3");
    }
    /**
     * Builds the eight grid entries. Each name must exactly match a string in MyAdapter's click
     * handler, or tapping it does nothing.
     */
    private ArrayList<Model> getModels() {
        ArrayList<Model> models = new ArrayList<>();
        // This first instance is replaced before it is used.
        Model m = new Model();
        m =new Model();
        m.setName("bac 2019");
        m.setImg(R.drawable.send_ico);
        models.add(m);

        m=new Model();
        m.setName("bac 2018");
        m.setImg(R.drawable.send_ico);
        models.add(m);

        m=new Model();
        m.setName("bac 2017 juin");
        m.setImg(R.drawable.send_ico);
        models.add(m);

        m=new Model();
        m.setName("bac 2017 septembre");
        m.setImg(R.drawable.send_ico);
        models.add(m);

        m=new Model();
        m.setName("bac 2016 septembre");
        m.setImg(R.drawable.send_ico);
        models.add(m);

        m=new Model();
        m.setName("Calculer Moyenne");
        m.setImg(R.drawable.calcmoyen);
        models.add(m);

        m=new Model();
        m.setName("Menu");
        m.setImg(R.drawable.menu_img);
        models.add(m);

        m=new Model();
        m.setName("send email");
        m.setImg(R.drawable.fff);
        models.add(m);
        return models;
    }

    /**
     * الاعلانات
     */

    private void ads_preparation_banner() {
        // Initializes the ads SDK before the first request.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The ad is loaded into the AdView declared in the layout.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
