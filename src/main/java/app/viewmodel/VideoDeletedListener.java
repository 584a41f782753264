/*
 * Success listener that shows a long "Video Deleted !" toast through the context of the ViewModel
 * held by a YoutubeDocumentListener.
 */
package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

public final class VideoDeletedListener implements OnSuccessListener<Void> {
    public final YoutubeDocumentListener listener;

    @Override
    public void onSuccess(Void value) {
        // Reaches the context through listener.viewModel, so that listener must keep a ViewModel
        // with a context field.
        Toast.makeText(listener.viewModel.context, "Video Deleted !", Toast.LENGTH_LONG).show();
    }

    public VideoDeletedListener(YoutubeDocumentListener listener) {
        this.listener = listener;
    }
}
