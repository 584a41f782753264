/*
 * Appends the first image URL, then the second, to the fetcher's urls list and publishes that list
 * to screenshots, so the order is always first then second.
 */
package app.viewmodel;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ImageUrlListener implements OnSuccessListener<Uri> {
    public final ImageUrlFetcher fetcher;
    public final Uri uri;

    @Override
    public void onSuccess(Uri downloadUri) {
        this.fetcher.urls.add(this.uri.toString());
        this.fetcher.urls.add(downloadUri.toString());
        fetcher.viewModel.screenshots.setValue(fetcher.urls);
    }

    public ImageUrlListener(ImageUrlFetcher fetcher, Uri uri) {
        this.fetcher = fetcher;
        this.uri = uri;
    }
}
