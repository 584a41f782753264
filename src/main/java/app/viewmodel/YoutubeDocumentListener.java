package app.viewmodel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubeDocumentListener<TResult> implements i.h.b.a.l.f_2 {
    public final /* synthetic */ MyVideosViewModel viewModel;

    @Override // i.h.b.a.l.f_2
    public void a(Object obj) {
        Iterator<? extends i.h.d.p.z> it = ((i.h.d.p.a0) obj).iterator();
        while (it.hasNext()) {
            i.h.d.p.h_2 doc = it.next();
            i.h.d.p.b youtube = this.viewModel.db.a("Youtube");
            Intrinsics.checkNotNullExpressionValue(doc, "document");
            youtube.a(doc.b()).a().a(new VideoDeletedListener(this));
        }
    }

    public YoutubeDocumentListener(MyVideosViewModel myVideosViewModel) {
        this.viewModel = myVideosViewModel;
    }
}
