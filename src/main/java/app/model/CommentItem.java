/*
 * Immutable comment record with author name, author icon, text and author id; equals and hashCode
 * both cover all four fields, nulls included, so equal comments hash alike.
 */
package app.model;

import java.util.Objects;

public final class CommentItem {
    public final String text;
    public final String userid;
    public final String usericon;
    public final String username;

    /**
     * Argument order is username, usericon, text, userid, which differs from the field declaration
     * order, so callers must follow this order.
     */
    public CommentItem(String username, String usericon, String text, String userid) {
        this.username = username;
        this.usericon = usericon;
        this.text = text;
        this.userid = userid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentItem) {
                CommentItem commentItem = (CommentItem) obj;
                return Objects.equals(this.username, commentItem.username) && Objects.equals(this.usericon, commentItem.usericon) && Objects.equals(this.text, commentItem.text) && Objects.equals(this.userid, commentItem.userid);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String username = this.username;
        int useridHash = 0;
        // Hashing follows the constructor order with a factor of 31 between fields; with username
        // "a" and the rest null the result is 97*29791 = 2889727.
        int hashThroughUsername = (username != null ? username.hashCode() : 0) * 31;
        String usericon = this.usericon;
        int hashThroughUsericon = (hashThroughUsername + (usericon != null ? usericon.hashCode() : 0)) * 31;
        String text = this.text;
        int hashThroughText = (hashThroughUsericon + (text != null ? text.hashCode() : 0)) * 31;
        String userid = this.userid;
        if (userid != null) {
            useridHash = userid.hashCode();
        }
        return hashThroughText + useridHash;
    }

    @Override
    public String toString() {
        // The printed prefix is each_comment rather than the class name.
        StringBuilder sb = new StringBuilder("each_comment(username=");
        sb.append(this.username);
        sb.append(", usericon=");
        sb.append(this.usericon);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", userid=");
        sb.append(this.userid);
        sb.append(")");
        return sb.toString();
    }
}
