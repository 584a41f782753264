// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firestore is not served here): the in-memory database, one per process; runTransaction runs the function at once under the database's lock and completes the task with its result, or with its exception and nothing written.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseFirestore {
    final MemoryDatabase database = new MemoryDatabase();

    protected FirebaseFirestore() {
    }

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, MemoryDatabase.join("", collectionPath, false));
    }

    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        TaskCompletionSource<TResult> task = new TaskCompletionSource<>();
        synchronized (database) {
            try {
                Transaction transaction = new Transaction(this);
                TResult result = updateFunction.apply(transaction);
                transaction.commit();
                task.setResult(result);
            } catch (Exception exception) {
                task.setException(exception);
            }
        }
        return task.getTask();
    }
}
