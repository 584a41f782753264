package app.ui.listeners;

/**
 * Success listener of the first screenshot's download URL in RejectImageTask; outer is the task,
 * whose reject screen receives the images. ScreenImageLoadListener loads the second one.
 */
public abstract class ScreenImageLoader<TResult> implements i.h.b.a.l.f_2 {
    public final RejectImageTask outer;

    public ScreenImageLoader(RejectImageTask outer) {
        this.outer = outer;
    }
}
