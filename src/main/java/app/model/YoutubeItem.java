/*
 * Immutable record of five strings (a title, a link, a user id, a name and a document id),
 * rejected at construction when any of them is null. equals requires all five to match, hashCode
 * folds them in the same order with the multiplier 31, and toString prints them after the
 * "each_youtube(" prefix.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubeItem{
    public final String title;
    public final String link;
    public final String userid;
    public final String name;
    public final String docId;

    /**
     * The first null among the parameters, taken in declaration order, makes construction throw
     * with that parameter's name. Empty strings pass.
     */
    public YoutubeItem(String title, String link, String userid, String name, String docId) {
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        }
        if (link == null) {
            Intrinsics.checkNotNullParameter(link, "link");
            throw null;
        }
        if (userid == null) {
            Intrinsics.checkNotNullParameter(userid, "userid");
            throw null;
        }
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        if (docId == null) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            throw null;
        }
        this.title = title;
        this.link = link;
        this.userid = userid;
        this.name = name;
        this.docId = docId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof YoutubeItem) {
                YoutubeItem youtubeItem = (YoutubeItem)other;
                // docId is only one of five compared fields, so two items with the same docId but
                // a different title, for example, are not equal.
                if (Intrinsics.areEqual(this.title, youtubeItem.title) && Intrinsics.areEqual(this.link, youtubeItem.link) && Intrinsics.areEqual(this.userid, youtubeItem.userid) && Intrinsics.areEqual(this.name, youtubeItem.name) && Intrinsics.areEqual(this.docId, youtubeItem.docId)) {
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
        int docIdHash = 0;
        int titleHash = title != null ? title.hashCode() : 0;
        String link = this.link;
        int linkHash = link != null ? link.hashCode() : 0;
        String userid = this.userid;
        int useridHash = userid != null ? userid.hashCode() : 0;
        String name = this.name;
        int nameHash = name != null ? name.hashCode() : 0;
        String docId = this.docId;
        if (docId != null) {
            docIdHash = docId.hashCode();
        }
        // Example: with a title hash of 1, a docId hash of 2 and 0 for the other three fields, the
        // result is 31^4 + 2 = 923521 + 2 = 923523. Overflow wraps silently.
        return (((titleHash * 31 + linkHash) * 31 + useridHash) * 31 + nameHash) * 31 + docIdHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("each_youtube(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", link=");
        stringBuilder.append(this.link);
        stringBuilder.append(", userid=");
        stringBuilder.append(this.userid);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", docId=");
        stringBuilder.append(this.docId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
