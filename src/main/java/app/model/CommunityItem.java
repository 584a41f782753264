/*
 * Community post record: author icon, id and name, a like count kept as text, the post text, an
 * image and a document id. Only image can change after construction, and equals, hashCode and
 * toString all include it along with the other six fields.
 */
package app.model;

import java.util.Objects;

public final class CommunityItem {
    public final String documentId;
    /**
     * Not final, so it can be replaced later; since equals and hashCode read it, changing it while
     * the item is a HashMap key or HashSet element leaves that entry unreachable by lookup.
     */
    public String image;
    /**
     * Kept as a string, so equality compares text: "5" and "05" count as different.
     */
    public final String likecount;
    public final String text;
    public final String userid;
    public final String usericon;
    public final String username;

    public CommunityItem(String usericon, String userid, String username, String likecount, String text, String image, String documentId) {
        this.usericon = usericon;
        this.userid = userid;
        this.username = username;
        this.likecount = likecount;
        this.text = text;
        this.image = image;
        this.documentId = documentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommunityItem) {
                CommunityItem communityItem = (CommunityItem) obj;
                return Objects.equals(this.usericon, communityItem.usericon) && Objects.equals(this.userid, communityItem.userid) && Objects.equals(this.username, communityItem.username) && Objects.equals(this.likecount, communityItem.likecount) && Objects.equals(this.text, communityItem.text) && Objects.equals(this.image, communityItem.image) && Objects.equals(this.documentId, communityItem.documentId);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String usericon = this.usericon;
        int documentIdHash = 0;
        // Fields fold in constructor order, usericon first and documentId last, multiplying by 31
        // between steps; a null field adds 0 and int overflow wraps. If only documentId is set,
        // the result equals its own hash.
        int hashThroughUsericon = (usericon != null ? usericon.hashCode() : 0) * 31;
        String userid = this.userid;
        int hashThroughUserid = (hashThroughUsericon + (userid != null ? userid.hashCode() : 0)) * 31;
        String username = this.username;
        int hashThroughUsername = (hashThroughUserid + (username != null ? username.hashCode() : 0)) * 31;
        String likecount = this.likecount;
        int hashThroughLikecount = (hashThroughUsername + (likecount != null ? likecount.hashCode() : 0)) * 31;
        String text = this.text;
        int hashThroughText = (hashThroughLikecount + (text != null ? text.hashCode() : 0)) * 31;
        String image = this.image;
        int hashThroughImage = (hashThroughText + (image != null ? image.hashCode() : 0)) * 31;
        String documentId = this.documentId;
        if (documentId != null) {
            documentIdHash = documentId.hashCode();
        }
        return hashThroughImage + documentIdHash;
    }

    @Override
    public String toString() {
        // The printed prefix is each_community rather than the class name.
        StringBuilder sb = new StringBuilder("each_community(usericon=");
        sb.append(this.usericon);
        sb.append(", userid=");
        sb.append(this.userid);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", likecount=");
        sb.append(this.likecount);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", documentId=");
        sb.append(this.documentId);
        sb.append(")");
        return sb.toString();
    }
}
