/*
 * When the send button is tapped, builds a send intent from three text fields and lets the user
 * pick an email app through a chooser.
 */
package com.eltato.myapplicationbacdz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Hands the typed address, subject and message to an email app.
 */
public class send_email extends Screen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email);
        findViewById(R.id.email_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type narrows the chooser to apps that handle email.
                i.setType("message/rfc822");
                // EXTRA_EMAIL takes an array of addresses, so the single typed text is wrapped in
                // a one-element array.
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{((EditText) findViewById(R.id.email_to)).getText().toString()});
                i.putExtra(Intent.EXTRA_SUBJECT, ((EditText) findViewById(R.id.email_subject)).getText().toString());
                i.putExtra(Intent.EXTRA_TEXT, ((EditText) findViewById(R.id.email_message)).getText().toString());
                startActivity(Intent.createChooser(i, "Send email"));
            }
        });
    }
}
