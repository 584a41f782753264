/*
 * Displays the image whose URL arrives in the launching intent's "url" extra, loading it into the
 * picture view with Glide.
 */
package com.alnevo.promotionapp.ui.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.alnevo.promotionapp.R;

public final class OriginPic extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_origin_pic);
        ImageView imageView = findViewById(R.id.picture);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Missing extras and a missing "url" entry both throw a NullPointerException from onCreate
        // rather than leaving the screen empty.
        if (bundle != null) {
            String url = bundle.getString("url");
            if (url != null) {
                Glide.with(this).load(url).into(imageView);
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}
