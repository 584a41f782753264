/*
 * Reads one document from the Users collection and, if it holds a string "email" field, queues an
 * install notification email to that address. The coroutine body only starts the read and returns.
 * The nested success listener does the sending later through EmailSendClient.emailService, and the
 * reply goes to InstallResponseLogger. A failed read has no handler, so nothing is sent.
 */
package app.ui.listeners;

import com.alnevo.promotionapp.ui.View.InstallPage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import app.model.InstallResponseLogger;
import app.model.EmailSendClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body bound to one InstallPage and one document id; invoke builds a fresh copy through
 * create and runs it immediately.
 */
@DebugMetadata(c = "com.alnevo.promotionapp.ui.View.InstallPage$_email$1", f = "InstallPage.kt", l = {}, m = "invokeSuspend")
public final class InstallEmailTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Assigned by create from the scope it receives; the body never reads it.
    public CoroutineScope scope;

    public final InstallPage installPage;
    // Used as the document id in Users; the address actually mailed is the "email" field of that
    // document.
    public final String email;

    public InstallEmailTask(InstallPage installPage, String email, Continuation completion) {
        // The arity 2 matches the scope and continuation parameters of Function2.
        super(2, completion);
        this.installPage = installPage;
        this.email = email;
    }

    // Copies the page and id into a new task with its own completion, so every run starts with
    // fresh coroutine state.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        InstallEmailTask task = new InstallEmailTask(this.installPage, this.email, completion);
        task.scope = (CoroutineScope) value;
        return (Continuation) task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows right away if the resume value is a failure.
        ResultKt.throwOnFailure(result);
        // get() is asynchronous, so this returns before the document arrives and the coroutine
        // completes without waiting for the email.
        installPage.firestore.collection("Users").document(this.email).get().addOnSuccessListener(InstallEmailListener.INSTANCE);
        return Unit.INSTANCE;
    }

    // Holds no state, so a single shared instance handles every read.
    public static final class InstallEmailListener implements OnSuccessListener<DocumentSnapshot> {
        public static final InstallEmailListener INSTANCE = new InstallEmailListener();
        @Override
        public void onSuccess(DocumentSnapshot snapshot) {
            // Documents without a string "email" field are ignored; the field is read a second
            // time below.
            if (snapshot.get("email", String.class) != null) {
                String email = snapshot.get("email", String.class);
                if (email == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The response goes only to InstallResponseLogger, and nothing here retries a failed
                // send.
                EmailSendClient.emailService.install(email).enqueue(new InstallResponseLogger());

            }
        }
    }
    // Builds a fresh task for the given scope and runs its body straight away with Unit.
    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        return ((InstallEmailTask) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
