package app.viewmodel;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;

/**
 * Takes the first image's URL, then requests the second image at basePath + fileName + "/2" and
 * passes both to ImageUrlListener. For example, "Apps/" and "abc" give "Apps/abc/2".
 */
public final class ImageUrlFetcher<TResult> implements OnSuccessListener<Uri> {
    public final DetailViewModel viewModel;
    public final String basePath;
    public final String fileName;
    public final ArrayList urls;

    @Override
    public void onSuccess(Uri uri3) {
        // Second image stored under the same folder
        StorageReference a = viewModel.storageReference.getReference().child(basePath + fileName + "/").child("2");
        Task<Uri> downloadUrl = a.getDownloadUrl();
        ImageUrlListener listener = new ImageUrlListener<>(this, uri3);
        // Only a success listener is attached, so if the second request fails nothing is
        // published.
        downloadUrl.addOnSuccessListener(listener);
    }

    public ImageUrlFetcher(DetailViewModel detailViewModel, String str, String str2, ArrayList arrayList) {
        this.viewModel = detailViewModel;
        this.basePath = str;
        this.fileName = str2;
        this.urls = arrayList;
    }
}
