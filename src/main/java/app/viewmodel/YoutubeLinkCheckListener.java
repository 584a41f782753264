package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;

public final class YoutubeLinkCheckListener implements OnSuccessListener<QuerySnapshot> {
    public final HashMap linkMap;
    public final FirebaseViewModel2 viewModel;

    @Override
    public final void onSuccess(QuerySnapshot list) {
        l.q.c.g_2.a(list, "it");
        if (list.isEmpty()) {
            i.h.b.b.h0.h_2.b(i.h.b.b.h0.h_2.a(f.a.o0.b_3), null, null, (kotlin.jvm.functions.Function2) (receiver, completion) -> new UploadVideoCoroutine(this).invokeSuspend((kotlin.coroutines.Continuation) completion), 3, null);
        } else {
            Toast.makeText(this.viewModel.appContext, "Youtube Link has already existed !", 1).show();
        }
    }

    public YoutubeLinkCheckListener(FirebaseViewModel2 firebaseViewModel, HashMap linkMap) {
        this.viewModel = firebaseViewModel;
        this.linkMap = linkMap;
    }
}
