/*
 * Immutable record of a video's title, link and doc string, each required to be non-null at
 * construction. Instances are compared, hashed and printed over all three fields in that order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItem{
    public final String title;
    public final String link;
    public final String doc;

    /**
     * Empty strings are accepted and only null is refused. The first null argument, in the order
     * title, link, doc, makes construction throw an exception naming it before any field is set.
     */
    public VideoItem(String title, String link, String doc) {
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        }
        if (link == null) {
            Intrinsics.checkNotNullParameter(link, "link");
            throw null;
        }
        if (doc == null) {
            Intrinsics.checkNotNullParameter(doc, "doc");
            throw null;
        }
        this.title = title;
        this.link = link;
        this.doc = doc;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoItem) {
                VideoItem videoItem = (VideoItem)other;
                if (Intrinsics.areEqual(this.title, videoItem.title) && Intrinsics.areEqual(this.link, videoItem.link) && Intrinsics.areEqual(this.doc, videoItem.doc)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int docHash = 0;
        int titleHash = title != null ? title.hashCode() : 0;
        String link = this.link;
        int linkHash = link != null ? link.hashCode() : 0;
        String doc = this.doc;
        if (doc != null) {
            docHash = doc.hashCode();
        }
        // Example: title hash 1, link hash 2 and doc hash 3 give (1 * 31 + 2) * 31 + 3 = 1026; a
        // null field counts as 0, and overflow wraps.
        return (titleHash * 31 + linkHash) * 31 + docHash;
    }

    @Override
    public String toString() {
        // The output prefix is "each_video(", followed by the three fields in declaration order.
        StringBuilder stringBuilder = new StringBuilder("each_video(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", link=");
        stringBuilder.append(this.link);
        stringBuilder.append(", doc=");
        stringBuilder.append(this.doc);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
