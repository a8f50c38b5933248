/*
 * Reads three string extras from the launching intent. In onCreate it fills the toolbar title and
 * the content text, and it keeps the link until the button is pressed, when the link goes to
 * whatever app handles ACTION_VIEW for that URI.
 */
package com.renvania.download.aadharapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows one service: the "Title" extra in the toolbar, the "Content" HTML as text, and a button
 * that opens the "Link" URL.
 */
public class DetailActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView txt_content;
    Button btn_link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        toolbar = findViewById(R.id.toolbar);
        txt_content = findViewById(R.id.txt_content);
        btn_link = findViewById(R.id.btn_link);

        // The title is set on the activity before the toolbar becomes the action bar, so the
        // toolbar takes it on; the tests read it back from the toolbar.
        setTitle(getIntent().getStringExtra("Title"));
        setSupportActionBar(toolbar);
        // Html.fromHtml turns the Content markup into styled text, so tags do not show as literal
        // characters.
        txt_content.setText(Html.fromHtml(getIntent().getStringExtra("Content")));
        // The link is captured as a final local so the listener can use it; it is parsed into a
        // Uri only when the button is clicked.
        final String link = getIntent().getStringExtra("Link");
        btn_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
    }
}
