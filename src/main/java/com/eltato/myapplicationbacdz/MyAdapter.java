/*
 * Grid adapter that shows each Model's name and image and turns a tap into navigation to one of
 * eight screens. A tap maps the item's name to a screen number in selectedScreen. An
 * incrementActions method then advances the static clickCount shared by all taps. Three of every
 * four taps open the screen at once, and the fourth goes through ads_preparation_interstitial.
 * That method shows the interstitial if one is loaded, and onAdClosed then opens the saved screen;
 * otherwise it starts loading an ad and opens the screen directly. selectedScreen must be set
 * before the counter call, because both ad paths read it.
 */
package com.eltato.myapplicationbacdz;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyHolder> implements Filterable {
    /**
     * Recreated on every bind, so taps use the instance from the most recently bound row. It only
     * starts loading in requestNewInterstitial.
     */
    private InterstitialAd  mInterstitialAd;

    /**
     * Created lazily by getFilter and reused afterwards.
     */
    CustomFilter filter;
    ArrayList<Model> models;
    /**
     * Same list object as models, not a copy.
     */
    ArrayList<Model> filterList;
    Context c;
    /**
     * 0 means no tap yet. Values 1 to 8 match the eight names in the order the click handler tests
     * them.
     */
    int selectedScreen = 0;
    /**
     * Static, so the count is shared by all adapter instances and all items for the life of the
     * process.
     */
    private static int clickCount = 0;


    public MyAdapter(Context c, ArrayList<Model> models) {
        this.c = c;
        this.models = models;
        this.filterList = models;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //inflate item layout
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model,null);
        MyHolder holder = new MyHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder myHolder, final int i) {
        // preparing the interstitial ads for the page
        mInterstitialAd = new InterstitialAd(c);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Only closing is handled; load success and failure trigger nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdClosed() {
                // Requests the next ad before opening the screen saved in selectedScreen.
                requestNewInterstitial();
                if(selectedScreen == 1) {
                    Intent myIntent = new Intent(c, bac2019.class);
                    c.startActivity(myIntent);
                }else if(selectedScreen == 2) {
                    Intent myIntent = new Intent(c, bac2018.class);
                    c.startActivity(myIntent);
                }else if(selectedScreen == 3) {
                    Intent myIntent = new Intent(c, bac2017_juin.class);
                    c.startActivity(myIntent);
                }else if(selectedScreen == 4) {
                    Intent myIntent = new Intent(c, bac2017_septembre.class);
                    c.startActivity(myIntent);
                }else if(selectedScreen == 5) {
                    Intent myIntent = new Intent(c, bac2016_septembre.class);
                    c.startActivity(myIntent);
                }else if(selectedScreen == 6) {
                    Intent myIntent = new Intent(c, Calculer_Moyenne.class);
                    c.startActivity(myIntent);
                }else if(selectedScreen == 7) {
                    Intent myIntent = new Intent(c, menu_activity.class);
                    c.startActivity(myIntent);
                }else if(selectedScreen == 8) {
                    Intent myIntent = new Intent(c, send_email.class);
                    c.startActivity(myIntent);
                }

            }
        });
        // Rows are filled from models, not from filterList.
        myHolder.nameTxt.setText(models.get(i).getName());
        myHolder.img.setImageResource(models.get(i).getImg());

        // open the screen matching the clicked item's name
        myHolder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // An unmatched name leaves selectedScreen and the counter unchanged.
                if(models.get(pos).getName().equals("bac 2019") ){
                    selectedScreen = 1;
                    incrementActions1();
                }else if(models.get(pos).getName().equals("bac 2018") ){
                    selectedScreen = 2;
                    incrementActions2();
                }else if(models.get(pos).getName().equals("bac 2017 juin") ){
                    selectedScreen = 3;
                    incrementActions3();
                }else if(models.get(pos).getName().equals("bac 2017 septembre") ){
                    selectedScreen = 4;
                    incrementActions4();
                }else if(models.get(pos).getName().equals("bac 2016 septembre") ){
                    selectedScreen = 5;
                    incrementActions5();
                }else if(models.get(pos).getName().equals("Calculer Moyenne") ){
                    selectedScreen = 6;
                    incrementActions6();
                }else if(models.get(pos).getName().equals("Menu") ){
                    selectedScreen = 7;
                    incrementActions7();
                }else if(models.get(pos).getName().equals("send email") ){
                    selectedScreen = 8;
                    incrementActions8();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public Filter getFilter() {
        if(filter==null){
            filter = new CustomFilter(filterList,this);
        }
        return filter;
    }
    private boolean executeCommand(){
        System.out.println("executeCommand");
        Runtime runtime = Runtime.getRuntime();
        try
        {
            Process mIpAddrProcess = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
            int mExitValue = mIpAddrProcess.waitFor();
            System.out.println(" mExitValue "+mExitValue);
            if(mExitValue==0){
                return true;
            }else{
                return false;
            }
        }
        catch (InterruptedException ignore)
        {
            ignore.printStackTrace();
            System.out.println(" Exception:"+ignore);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            System.out.println(" Exception:"+e);
        }
        return false;
    }

    public void incrementActions1() {
        // Pre-increment: clickCount goes 1, 2, 3 and each time navigates directly. At 4 it resets to 0 and
        // takes the ad path, so clicks 4, 8, 12 hit it.
        if (++clickCount >= 4){
            clickCount = 0;
            ads_preparation_interstitial();
        }else {
            Intent myIntent = new Intent(c, bac2019.class);
            c.startActivity(myIntent);
        }
    }
    /**
     * Same scheme as incrementActions1. Because clickCount is shared, a streak spans different
     * items. For example, three taps on bac 2019 then one on bac 2018 sends that fourth tap down
     * the ad path with selectedScreen 2.
     */
    public void incrementActions2() {
        if (++clickCount >= 4) {
            clickCount = 0;
            ads_preparation_interstitial();
        }else {
            Intent myIntent = new Intent(c, bac2018.class);
            c.startActivity(myIntent);
        }
    }
    public void incrementActions3() {
        if (++clickCount >= 4) {
            clickCount = 0;
            ads_preparation_interstitial();
        }else {
            Intent myIntent = new Intent(c, bac2017_juin.class);
            c.startActivity(myIntent);
        }
    }
    public void incrementActions4() {
        if (++clickCount >= 4) {
            clickCount = 0;
            ads_preparation_interstitial();
        }else {
            Intent myIntent = new Intent(c, bac2017_septembre.class);
            c.startActivity(myIntent);
        }
    }
    public void incrementActions5() {
        if (++clickCount >= 4) {
            clickCount = 0;
            ads_preparation_interstitial();
        }else {
            Intent myIntent = new Intent(c, bac2016_septembre.class);
            c.startActivity(myIntent);
        }
    }
    public void incrementActions6() {
        if (++clickCount >= 4) {
            clickCount = 0;
            ads_preparation_interstitial();
        }else {
            Intent myIntent = new Intent(c, Calculer_Moyenne.class);
            c.startActivity(myIntent);
        }
    }
    public void incrementActions7() {
        if (++clickCount >= 4) {
            clickCount = 0;
            ads_preparation_interstitial();
        }else {
            Intent myIntent = new Intent(c, menu_activity.class);
            c.startActivity(myIntent);
        }
    }
    public void incrementActions8() {
        if (++clickCount >= 4) {
            clickCount = 0;
            ads_preparation_interstitial();
        }else {
            Intent myIntent = new Intent(c, send_email.class);
            c.startActivity(myIntent);
        }
    }

    private void ads_preparation_interstitial() {
        // show the interstitial if ready, otherwise open the chosen screen directly
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // Starts loading an ad for next time, then opens selectedScreen's screen immediately,
            // mirroring onAdClosed.
            requestNewInterstitial();
            if (selectedScreen == 1) {
                Intent myIntent = new Intent(c, bac2019.class);
                c.startActivity(myIntent);
            } else if (selectedScreen == 2) {
                Intent myIntent = new Intent(c, bac2018.class);
                c.startActivity(myIntent);
            } else if (selectedScreen == 3) {
                Intent myIntent = new Intent(c, bac2017_juin.class);
                c.startActivity(myIntent);
            } else if (selectedScreen == 4) {
                Intent myIntent = new Intent(c, bac2017_septembre.class);
                c.startActivity(myIntent);
            } else if (selectedScreen == 5) {
                Intent myIntent = new Intent(c, bac2016_septembre.class);
                c.startActivity(myIntent);
            } else if (selectedScreen == 6) {
                Intent myIntent = new Intent(c, Calculer_Moyenne.class);
                c.startActivity(myIntent);
            } else if (selectedScreen == 7) {
                Intent myIntent = new Intent(c, menu_activity.class);
                c.startActivity(myIntent);
            } else if (selectedScreen == 8) {
                Intent myIntent = new Intent(c, send_email.class);
                c.startActivity(myIntent);
            }
        }
    }
    /**
     * mInterstitialAd must already exist, which holds once any row is bound, and every tap
     * requires a bound row. Skipping while an ad is loading or loaded avoids stacking requests.
     */
    private void requestNewInterstitial() {
        // Request a new ad if one isn't already loading or loaded.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

}
