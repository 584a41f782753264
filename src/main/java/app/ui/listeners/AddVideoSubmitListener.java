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

import app.viewmodel.FirebaseViewModel2;
import app.viewmodel.YoutubeLinkCheckListener;
import l.q.c.g_2;

public final class AddVideoSubmitListener implements DialogInterface.OnClickListener {
    public final addvideo activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText editText;
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.b();
        }
        editText = activity.youtubeTitleEdit;
        if (editText == null) {
            g_2.b("title");
            throw null;
        }
        CharSequence title = editText.getText();

        if (title != null && title.length() != 0) {
            editText = activity.youtubeLinkEdit;
            if (editText == null) {
                g_2.b("link");
                throw null;
            }
            CharSequence link = editText.getText();

            if (link != null && link.length() != 0) {
                editText = activity.youtubeLinkEdit;
                if (editText == null) {
                    g_2.b("link");
                    throw null;
                }
                Editable linkText = editText.getText();
                g_2.a((Object)linkText, "link.text");
                // Only YouTube and TikTok links are accepted
                if (!l.v.e.a(linkText, "//www.youtube.com/", false, 2)) {
                    editText = activity.youtubeLinkEdit;
                    if (editText == null) {
                        g_2.b("link");
                        throw null;
                    }
                    linkText = editText.getText();
                    g_2.a((Object)linkText, "link.text");
                    if (!l.v.e.a(linkText, "//youtu.be/", false, 2)) {
                        editText = activity.youtubeLinkEdit;
                        if (editText == null) {
                            g_2.b("link");
                            throw null;
                        }
                        linkText = editText.getText();
                        g_2.a((Object)linkText, "link.text");
                        if (!l.v.e.a(linkText, ".tiktok.com", false, 2)) {
                            Toast.makeText(activity, (int)R.string.wrong_video_format, (int)1).show();
                            return;
                        }
                    }
                }
                FirebaseViewModel2 viewModel = activity.viewModel;
                if (viewModel == null) {
                    g_2.b("viewmodel");
                    throw null;
                }
                editText = activity.youtubeTitleEdit;
                if (editText == null) {
                    g_2.b("title");
                    throw null;
                }
                String titleString = editText.getText().toString();
                EditText linkEdit = activity.youtubeLinkEdit;
                if (linkEdit == null) {
                    g_2.b("link");
                    throw null;
                }
                String linkString = linkEdit.getText().toString();
                if (titleString == null) {
                    g_2.a("title");
                    throw null;
                }
                if (linkString == null) {
                    g_2.a("link");
                    throw null;
                }
                FirebaseUser currentUser = viewModel.currentUser;
                if (currentUser == null) {
                    g_2.a();
                    throw null;
                }
                l.g_2[] pairs = new l.g_2[]{new l.g_2<>("title", titleString), new l.g_2<>("link", linkString), new l.g_2<>("userid", currentUser.getUid()), new l.g_2<>("date", FieldValue.serverTimestamp()), new l.g_2<>("username", viewModel.currentUser.getDisplayName()), new l.g_2<>("usericon", String.valueOf(viewModel.currentUser.getPhotoUrl()))};
                HashMap data = i.h.b.b.h0.h_2.a(pairs);
                viewModel.db.collection("Youtube").whereEqualTo("link", linkString).get().addOnSuccessListener(new YoutubeLinkCheckListener(viewModel, data));
                activity.finish();
                return;
            }
        }
        Toast.makeText(activity, (int)R.string.input_video_empty, (int)1).show();
    }

    public AddVideoSubmitListener(addvideo activity) {
        this.activity = activity;
    }
}
