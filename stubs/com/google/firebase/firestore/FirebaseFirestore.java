// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firestore is not served here): the in-memory database, one per process, shared with its obfuscated name i.h.d.p.m_2; collection(path) also under its obfuscated name a(path); runTransaction runs the function at once under the database's lock and completes the task with its result, or with its exception and nothing written.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    final MemoryDatabase database = new MemoryDatabase();

    protected FirebaseFirestore() {
    }

    public static i.h.d.p.m_2 getInstance() {
        return i.h.d.p.m_2.b();
    }

    public i.h.d.p.b collection(String collectionPath) {
        return new i.h.d.p.b(this, MemoryDatabase.join("", collectionPath, false));
    }

    public i.h.d.p.b a(String collectionPath) {
        return collection(collectionPath);
    }

    public <TResult> i.h.b.a.l.g0<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        i.h.b.a.l.g0<TResult> task = new i.h.b.a.l.g0<>();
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
        return task;
    }
}
