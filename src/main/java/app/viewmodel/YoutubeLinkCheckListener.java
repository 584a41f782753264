/*
 * Receives the result of a query for an existing video link. It starts the upload only when the
 * query returns no documents and otherwise tells the user the link already exists. The upload runs
 * as an UploadVideoCoroutine on an IO-dispatched scope and reads the link map and view model held
 * here.
 */
package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class YoutubeLinkCheckListener implements OnSuccessListener<QuerySnapshot> {
    public final HashMap linkMap;
    public final AddVideoViewModel viewModel;

    @Override
    public final void onSuccess(QuerySnapshot list) {
        Intrinsics.checkNotNullExpressionValue(list, "it");
        if (list.isEmpty()) {
            // A new scope is created for each launch, so the upload runs on the IO dispatcher and
            // is not tied to the view model's lifecycle.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (receiver, completion) -> new UploadVideoCoroutine(this).invokeSuspend((Continuation) completion));
        } else {
            Toast.makeText(this.viewModel.appContext, "Youtube Link has already existed !", Toast.LENGTH_LONG).show();
        }
    }

    public YoutubeLinkCheckListener(AddVideoViewModel viewModel, HashMap linkMap) {
        this.viewModel = viewModel;
        this.linkMap = linkMap;
    }
}
