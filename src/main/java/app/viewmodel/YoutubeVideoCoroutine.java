package app.viewmodel;

/**
 * Body of the video loading started by GetVideoCoroutine: queries every "Youtube" document and
 * hands the result to YoutubeListListener.
 */
public final class YoutubeVideoCoroutine {
    public final GetVideoCoroutine owner;

    public YoutubeVideoCoroutine(GetVideoCoroutine owner) {
        this.owner = owner;
    }

    public final void invokeSuspend() {
        owner.viewModel.firestore.collection("Youtube").get().addOnSuccessListener(new YoutubeListListener(this));
    }
}
