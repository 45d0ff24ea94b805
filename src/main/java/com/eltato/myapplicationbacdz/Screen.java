package com.eltato.myapplicationbacdz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the grid opens: its action bar shows its manifest label, and the up arrow behaves
 * exactly like the back button, as in Calculer_Moyenne.
 */
public class Screen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
