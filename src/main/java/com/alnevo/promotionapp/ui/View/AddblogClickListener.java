/*
 * Handles the three buttons of the Addblog screen, with the index fixed at construction choosing
 * the action: 0 finishes the activity, 1 opens the image picker, 2 checks and submits the post.
 * Submission builds a map of seven post fields from the signed-in user and the entered text. With
 * a picture, it uploads the image to Firebase Storage and passes the map to AddblogSubmitListener.
 * Without one, it writes the map as a new document in the Community collection, with success and
 * failure listeners attached.
 */
package com.alnevo.promotionapp.ui.View;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.storage.UploadTask;

import app.ui.listeners.AddblogSaveSuccessListener;
import app.ui.listeners.AddblogSubmitFailureListener;
import app.ui.listeners.AddblogSubmitListener;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AddblogClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // Any other index does nothing.
        switch (this.index) {
            case 0:
                ((Addblog) this.owner).finish();
                break;
            case 1:
                Addblog.openImagePicker((Addblog) this.owner);
                break;
            case 2:
                Addblog addblog = (Addblog) this.owner;
                CharSequence text = addblog.blog_text.getText();
                // Empty or missing text stops the submission with a long toast, and nothing is
                // sent.
                if (text == null || text.length() == 0) {
                    Toast.makeText(addblog, R.string.post_empty, Toast.LENGTH_LONG).show();
                } else {
                    // The submit button is hidden once there is text, so a second tap cannot start
                    // another submission. This class never shows it again.
                    addblog.submit.setVisibility(View.GONE);
                    if (!addblog.imageUri.equals("")) {
                        // storage file name: user id followed by the current time, so each post keeps its own image
                        addblog.imageUrl = new StringBuilder()
                                .append(addblog.currentUser.getUid())
                                .append(System.currentTimeMillis())
                                .toString();
                    }
                    // like is stored as the string "0", and image holds the storage file name or
                    // an empty string. date is a server timestamp that Firestore fills in on
                    // write. String.valueOf turns a missing photo uri into the text "null".
                    Pair[] fields = new Pair[7];
                    fields[0] = new Pair<>("userimage", String.valueOf(addblog.currentUser.getPhotoUrl()));
                    fields[1] = new Pair<>("username", addblog.currentUser.getDisplayName());
                    fields[2] = new Pair<>("userid", addblog.currentUser.getUid());
                    fields[3] = new Pair<>("content", addblog.blog_text.getText().toString());
                    fields[4] = new Pair<>("like", "0");
                    fields[5] = new Pair<>("image", addblog.imageUrl);
                    fields[6] = new Pair<>("date", FieldValue.serverTimestamp());
                    // hashMapOf puts the seven pairs into a mutable HashMap keyed by field name.
                    HashMap post = MapsKt.hashMapOf(fields);
                    // With an image, the file is uploaded under Blog first, and the post is passed
                    // to AddblogSubmitListener. Without one, the post is written directly.
                    if (!addblog.imageUri.equals("")) {
                        // The file is read from the saved content uri and stored at Blog/imageUrl,
                        // the same name already written into the image field.
                        UploadTask uploadTask = addblog.storageReference.getReference()
                                .child("Blog")
                                .child(addblog.imageUrl)
                                .putFile(Uri.parse(addblog.imageUri));
                        uploadTask.addOnSuccessListener(new AddblogSubmitListener(addblog, post));
                    } else {
                        // document() with no argument generates a new id, so each post is added as
                        // its own document rather than replacing another.
                        addblog.db.collection("Community")
                                .document()
                                .set(post)
                                .addOnSuccessListener(new AddblogSaveSuccessListener(addblog))
                                .addOnFailureListener(new AddblogSubmitFailureListener(addblog));
                    }
                }
                break;
        }
    }

    public AddblogClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
