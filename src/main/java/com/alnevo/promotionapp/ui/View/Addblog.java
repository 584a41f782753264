/*
 * Hosts the screen for writing a community post with an optional picture. The image button opens
 * the system content picker through openImagePicker, and onActivityResult stores the picked uri as
 * text and previews it with Glide. Cancel and submit are handled by AddblogClickListener, which
 * reads the text field, imageUri, imageUrl and the Firebase handles kept here.
 */
package com.alnevo.promotionapp.ui.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.alnevo.promotionapp.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

public final class Addblog extends AppCompatActivity {
    public EditText blog_text;
    public Button submit;
    public ImageView add_image;
    public ImageView display_image;
    /**
     * Sent with the picker intent and checked in onActivityResult to recognise the picker's
     * result.
     */
    public final int imageRequestCode = 1234;
    /**
     * The signed-in user is read once when the activity object is built, and the submit code calls
     * methods on it.
     */
    public final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    public final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Empty means no picture was picked. Submission tests this to decide whether to upload an
     * image.
     */
    public String imageUri = "";
    /**
     * Holds the storage file name. It is set at submit time only when imageUri is not empty, and
     * otherwise stays empty in the post.
     */
    public String imageUrl = "";
    public final FirebaseStorage storageReference = FirebaseStorage.getInstance();

    public static final void openImagePicker(Addblog addblog) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        addblog.startActivityForResult(intent, addblog.imageRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a uri keeps the previous choice.
        if (requestCode == imageRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            this.imageUri = String.valueOf(data.getDataString());
            Glide.with(this)
                    .load(data.getData())
                    .into(display_image);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addblog);
        blog_text = (EditText) findViewById(R.id.blog_text);
        submit = (Button) findViewById(R.id.addblog);
        add_image = (ImageView) findViewById(R.id.image_add);
        display_image = (ImageView) findViewById(R.id.image_added);
        ((ImageView) findViewById(R.id.cancel_add_blog)).setOnClickListener(new AddblogClickListener(0, this));
        add_image.setOnClickListener(new AddblogClickListener(1, this));
        submit.setOnClickListener(new AddblogClickListener(2, this));
    }
}
