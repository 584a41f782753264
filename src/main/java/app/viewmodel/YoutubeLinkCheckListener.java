package app.viewmodel;

import android.widget.Toast;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubeLinkCheckListener implements i.h.b.a.l.f_2 {
    public final HashMap linkMap;
    public final FirebaseViewModel2 viewModel;

    @Override
    public final void a(Object value) {
        i.h.d.p.a0 list = (i.h.d.p.a0) value;
        Intrinsics.checkNotNullExpressionValue(list, "it");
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
