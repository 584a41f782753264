/*
 * Turns one Community post document and its image download URL into a CommunityItem. The item is
 * appended to the list owned by the PostListHolder that created this listener. It publishes
 * nothing itself; PostListHolder's second success listener on the same download task republishes
 * the list.
 */
package app.viewmodel;

import android.net.Uri;

import app.model.CommunityItem;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PostDocumentListener implements OnSuccessListener<Uri> {
    public final FilterPostsCoroutine.PostListHolder holder;
    public final QueryDocumentSnapshot document;

    @Override
    public void onSuccess(Uri uri) {
        String documentId;
        ArrayList arrayList = holder.list;
        // These are the same five fields as the text-only branch in PostListHolder. A missing one
        // throws NullPointerException, and the post is never added.
        String userimage = document.get("userimage", String.class);
        if (userimage != null) {
            String userid = document.get("userid", String.class);
            if (userid != null) {
                String username = document.get("username", String.class);
                if (username != null) {
                    String like = document.get("like", String.class);
                    if (like != null) {
                        String content = document.get("content", String.class);
                        if (content != null) {
                            // The download URL string fills the image slot that text-only posts
                            // leave as "".
                            String imageUrl = uri.toString();
                            DocumentSnapshot snapshot = document;
                            documentId = snapshot.getId();
                            // Appended when this URL arrives. Image posts can therefore land after
                            // text posts and in a different order than the query returned them.
                            arrayList.add(new CommunityItem(userimage, userid, username, like, content, imageUrl, documentId));
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public PostDocumentListener(FilterPostsCoroutine.PostListHolder postListHolder, QueryDocumentSnapshot queryDocumentSnapshot) {
        this.holder = postListHolder;
        this.document = queryDocumentSnapshot;
    }
}
