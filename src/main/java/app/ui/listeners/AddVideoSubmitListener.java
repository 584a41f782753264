/*
 * Handles the positive button of the add-video dialog on the addvideo screen. After showing a
 * loaded interstitial, it checks that the title and link fields are non-empty and that the link
 * contains a YouTube or TikTok fragment; otherwise it shows a toast and stops. A valid entry
 * becomes a map of title, link, the current user's id, name and photo, and a server timestamp.
 * That map is handed to a YoutubeLinkCheckListener on a Firestore query for Youtube documents with
 * the same link. The activity finishes as soon as the query starts.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.addvideo;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldValue;

import java.util.HashMap;

import app.viewmodel.AddVideoViewModel;
import app.viewmodel.YoutubeLinkCheckListener;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddVideoSubmitListener implements DialogInterface.OnClickListener {
    public final addvideo activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText editText;
        // The interstitial is shown on every click, including clicks whose input is then rejected.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
        editText = activity.youtubeTitleEdit;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        CharSequence title = editText.getText();

        // An empty title and an empty link both fall through to the same input_video_empty toast
        // at the end.
        if (title != null && title.length() != 0) {
            editText = activity.youtubeLinkEdit;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("link");
                throw null;
            }
            CharSequence link = editText.getText();

            if (link != null && link.length() != 0) {
                editText = activity.youtubeLinkEdit;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("link");
                    throw null;
                }
                Editable linkText = editText.getText();
                Intrinsics.checkNotNullExpressionValue(linkText, "link.text");
                // Only YouTube and TikTok links are accepted
                if (!StringsKt.contains(linkText, "//www.youtube.com/", false)) {
                    editText = activity.youtubeLinkEdit;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("link");
                        throw null;
                    }
                    linkText = editText.getText();
                    Intrinsics.checkNotNullExpressionValue(linkText, "link.text");
                    if (!StringsKt.contains(linkText, "//youtu.be/", false)) {
                        editText = activity.youtubeLinkEdit;
                        if (editText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("link");
                            throw null;
                        }
                        linkText = editText.getText();
                        Intrinsics.checkNotNullExpressionValue(linkText, "link.text");
                        if (!StringsKt.contains(linkText, ".tiktok.com", false)) {
                            Toast.makeText(activity, R.string.wrong_video_format, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }
                // The view model supplies both the signed-in user and the Firestore instance used
                // for the duplicate-link query.
                AddVideoViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                    throw null;
                }
                editText = activity.youtubeTitleEdit;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                String titleString = editText.getText().toString();
                EditText linkEdit = activity.youtubeLinkEdit;
                if (linkEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("link");
                    throw null;
                }
                String linkString = linkEdit.getText().toString();
                if (titleString == null) {
                    Intrinsics.checkNotNullParameter(titleString, "title");
                    throw null;
                }
                if (linkString == null) {
                    Intrinsics.checkNotNullParameter(linkString, "link");
                    throw null;
                }
                // A signed-in user is required; with none, throwNpe throws a NullPointerException
                // before any query is made.
                FirebaseUser currentUser = viewModel.currentUser;
                if (currentUser == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The date entry is FieldValue.serverTimestamp(), so Firestore fills in the time
                // on its side when the map is written. The usericon entry is String.valueOf of the
                // photo Uri, which gives the text "null" when the user has no photo.
                Pair[] pairs = new Pair[]{new Pair<>("title", titleString), new Pair<>("link", linkString), new Pair<>("userid", currentUser.getUid()), new Pair<>("date", FieldValue.serverTimestamp()), new Pair<>("username", viewModel.currentUser.getDisplayName()), new Pair<>("usericon", String.valueOf(viewModel.currentUser.getPhotoUrl()))};
                HashMap data = MapsKt.hashMapOf(pairs);
                // Only a success listener is attached; YoutubeLinkCheckListener receives the query
                // result together with the map, so whatever is done with the map happens there.
                viewModel.db.collection("Youtube").whereEqualTo("link", linkString).get().addOnSuccessListener(new YoutubeLinkCheckListener(viewModel, data));
                // The screen closes straight after the query is started, before its result
                // arrives.
                activity.finish();
                return;
            }
        }
        // Reached when either the title or the link is empty.
        Toast.makeText(activity, R.string.input_video_empty, Toast.LENGTH_LONG).show();
    }

    public AddVideoSubmitListener(addvideo activity) {
        this.activity = activity;
    }
}
