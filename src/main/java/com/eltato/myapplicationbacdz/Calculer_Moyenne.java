/*
 * Screen that reads thirteen spinner selections, combines them into a weighted annual average and
 * shows the result in a dialog. Eleven spinners hold marks. The last two marks are weighted by the
 * values of two further spinners instead of by fixed weights. Pressing the result button does all
 * the work, and the action bar's up arrow goes back.
 */
package com.eltato.myapplicationbacdz;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.kinda.alert.KAlertDialog;

public class Calculer_Moyenne extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculer__moyenne);
        ActionBar actionBar =getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Calculer Moyenne");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        Button resultat = findViewById(R.id.resultat);
        resultat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Each selected item must read as a number, because parseDouble throws
                // NumberFormatException otherwise. A spinner with no selection returns null here,
                // so toString would fail.
                String n_1 =((Spinner)findViewById(R.id.spinner_n_1)).getSelectedItem().toString();
                double numb_n_1=Double.parseDouble(n_1);

                String n_2 =((Spinner)findViewById(R.id.spinner_n_2)).getSelectedItem().toString();
                double numb_n_2=Double.parseDouble(n_2);

                String n_3 =((Spinner)findViewById(R.id.spinner_n_3)).getSelectedItem().toString();
                double numb_n_3=Double.parseDouble(n_3);

                String n_4 =((Spinner)findViewById(R.id.spinner_n_4)).getSelectedItem().toString();
                double numb_n_4=Double.parseDouble(n_4);

                String n_5 =((Spinner)findViewById(R.id.spinner_n_5)).getSelectedItem().toString();
                double numb_n_5=Double.parseDouble(n_5);

                String n_6 =((Spinner)findViewById(R.id.spinner_n_6)).getSelectedItem().toString();
                double numb_n_6=Double.parseDouble(n_6);

                String n_7 =((Spinner)findViewById(R.id.spinner_n_7)).getSelectedItem().toString();
                double numb_n_7=Double.parseDouble(n_7);

                String n_8 =((Spinner)findViewById(R.id.spinner_n_8)).getSelectedItem().toString();
                double numb_n_8=Double.parseDouble(n_8);

                String n_9 =((Spinner)findViewById(R.id.spinner_n_9)).getSelectedItem().toString();
                double numb_n_9=Double.parseDouble(n_9);

                String n_10 =((Spinner)findViewById(R.id.spinner_n_10)).getSelectedItem().toString();
                double numb_n_10=Double.parseDouble(n_10);

                String n_11 =((Spinner)findViewById(R.id.spinner_n_11)).getSelectedItem().toString();
                double numb_n_11=Double.parseDouble(n_11);


                // The two variable coefficients come from spinner_m_10 and spinner_m_11. They
                // weight n_10 and n_11 respectively.
                String m_1 =((Spinner)findViewById(R.id.spinner_m_10)).getSelectedItem().toString();
                double numb_m_1=Double.parseDouble(m_1);

                String m_2 =((Spinner)findViewById(R.id.spinner_m_11)).getSelectedItem().toString();
                double numb_m_2=Double.parseDouble(m_2);


                // The fixed weights 6+5+5+3+2+2+2+2+2 sum to 29, so the denominator is 29 plus the
                // two variable coefficients. Example: every mark 12 and both coefficients 1 gives
                // (12×29+12+12)/31 = 372/31 = 12.00. With both coefficients 0, n_10 and n_11 drop
                // out entirely.
                double moyenne_annuelle=(numb_n_1*6+numb_n_2*5+numb_n_3*5+numb_n_4*3+numb_n_5*2+numb_n_6*2+numb_n_8*2+numb_n_9*2+numb_n_7*2+numb_m_1*numb_n_10+numb_m_2*numb_n_11)/(29+numb_m_1+numb_m_2);
                // Formats to two decimals in the default locale, so the separator may be a comma.
                String article = String.format("%.2f",moyenne_annuelle);

                // Exactly 10 counts as passing. The two branches differ only in title and image.
                if(moyenne_annuelle>=10) {
                    new KAlertDialog(Calculer_Moyenne.this, KAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("مبروك النجاح !").setCustomImage(R.drawable.h).setContentText(article).setConfirmText("Ok").setConfirmClickListener(new KAlertDialog.OnSweetClickListener() {
                        public void onClick(KAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                        }
                    }).show();

                }else{
                    new KAlertDialog(Calculer_Moyenne.this, KAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("عليك العمل أكثر !").setCustomImage(R.drawable.h2).setContentText(article).setConfirmText("Ok").setConfirmClickListener(new KAlertDialog.OnSweetClickListener() {
                        public void onClick(KAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                        }
                    }).show();

                }

            }
        });
    }
    /**
     * Handles the up arrow enabled above by behaving like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
