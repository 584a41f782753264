/*
 * Runs when the first image's download URL arrives. It then requests the second image's URL from
 * the same Storage folder and passes both URLs to ImageUrlListener, which fills the shared urls
 * list.
 */
package app.viewmodel;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;

public final class ImageUrlFetcher implements OnSuccessListener<Uri> {
    public final DetailViewModel viewModel;
    public final String basePath;
    public final String fileName;
    public final ArrayList urls;

    @Override
    public void onSuccess(Uri firstUri) {
        // Second image stored under the same folder
        StorageReference secondImage = viewModel.storageReference.getReference().child(basePath + fileName + "/").child("2");
        Task<Uri> downloadUrl = secondImage.getDownloadUrl();
        ImageUrlListener listener = new ImageUrlListener(this, firstUri);
        // Only a success listener is attached, so if this second lookup fails, neither URL is
        // added or published.
        downloadUrl.addOnSuccessListener(listener);
    }

    public ImageUrlFetcher(DetailViewModel viewModel, String basePath, String fileName, ArrayList urls) {
        this.viewModel = viewModel;
        this.basePath = basePath;
        this.fileName = fileName;
        this.urls = urls;
    }
}
