package app.viewmodel;

import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.model.VideoItem;

public final class MyVideosViewModel extends h.p.a {
    public final Context context;
    public final FirebaseFirestore db;
    public h.p.s<ArrayList<VideoItem>> videos;
    public final FirebaseUser user;

    public MyVideosViewModel(Application application) {
        super(application);
        if (application != null) {
            FirebaseAuth instance = FirebaseAuth.getInstance();
            l.q.c.g_2.a(instance, "FirebaseAuth.getInstance()");
            this.user = instance.getCurrentUser();
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            l.q.c.g_2.a(firestore, "FirebaseFirestore.getInstance()");
            this.db = firestore;
            Application application2 = this.c_3;
            l.q.c.g_2.a(application2, "getApplication<Application>()");
            Context applicationContext = application2.getApplicationContext();
            this.context = applicationContext;
            this.videos = new h.p.s<>();
            ArrayList<VideoItem> arrayList = new ArrayList<>();
            CollectionReference users = this.db.collection("Users");
            FirebaseUser currentUser = this.user;
            if (currentUser != null) {
                users.document(currentUser.getUid()).collection("MyVideos").get().addOnSuccessListener(new LinkListLoadListener(this, arrayList)).addOnFailureListener(new SomethingWrongFailureHandler(this));
                return;
            }
            l.q.c.g_2.a();
            throw null;
        }
        l.q.c.g_2.a("application");
        throw null;
    }

    public final void deleteVideo(String link, String doc) {
        this.db.collection("Youtube").whereEqualTo("link", link).get().addOnSuccessListener(new YoutubeDocumentListener(this)).addOnFailureListener(new SomethingWrongRetryHandler(this));
        this.db.collection("Users").document(this.user.getUid()).collection("MyVideos").document(doc).delete();
    }

    public final void list(ArrayList<VideoItem> list) {
        this.videos.b(list);
    }
}
