// Stand-in for com.google.firebase.storage.UploadTask (Storage is not served here): the task of an in-memory upload, with the obfuscated a_5 = addOnFailureListener and a_6 = addOnSuccessListener.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class UploadTask extends i.h.b.a.l.g0<UploadTask.TaskSnapshot> {
    public static class TaskSnapshot {
    }

    protected UploadTask() {
    }

    public UploadTask a_5(OnFailureListener listener) {
        addOnFailureListener(listener);
        return this;
    }

    public UploadTask a_6(OnSuccessListener<? super TaskSnapshot> listener) {
        addOnSuccessListener(listener);
        return this;
    }
}
