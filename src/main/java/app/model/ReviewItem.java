/*
 * Record of one review holding app id, icon, user id, status, date, tag and message, with getters
 * for app id, date, icon and status. equals and hashCode cover all seven fields in constructor
 * order, null-safe, so two reviews match only when every field matches, with the date compared as
 * a Date.
 */
package app.model;

import java.util.Date;
import java.util.Objects;

public final class ReviewItem {
    public final String appid;
    /**
     * Date is mutable and the reference is stored as passed in and returned by getDate, so
     * changing it elsewhere alters this item's equality and hash.
     */
    public final Date date;
    public final String icon;
    public final String message;
    public final String status;
    public final String tag;
    public final String userid;

    /**
     * The date comes fifth, after status and before tag, which is the same order equals and
     * hashCode use.
     */
    public ReviewItem(String appid, String icon, String userid, String status, Date date, String tag, String message) {
        this.appid = appid;
        this.icon = icon;
        this.userid = userid;
        this.status = status;
        this.date = date;
        this.tag = tag;
        this.message = message;
    }
    public String getAppid() { return appid; }
    public Date getDate() { return date; }
    public String getIcon() { return icon; }
    public String getStatus() { return status; }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReviewItem) {
                ReviewItem reviewItem = (ReviewItem) obj;
                return Objects.equals(this.appid, reviewItem.appid) && Objects.equals(this.icon, reviewItem.icon) && Objects.equals(this.userid, reviewItem.userid) && Objects.equals(this.status, reviewItem.status) && Objects.equals(this.date, reviewItem.date) && Objects.equals(this.tag, reviewItem.tag) && Objects.equals(this.message, reviewItem.message);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String appid = this.appid;
        int messageHash = 0;
        // The date contributes its own hashCode, which depends only on its millisecond time, and
        // each prior total is multiplied by 31; with only message "a" set, the result is 97.
        int hashThroughAppid = (appid != null ? appid.hashCode() : 0) * 31;
        String icon = this.icon;
        int hashThroughIcon = (hashThroughAppid + (icon != null ? icon.hashCode() : 0)) * 31;
        String userid = this.userid;
        int hashThroughUserid = (hashThroughIcon + (userid != null ? userid.hashCode() : 0)) * 31;
        String status = this.status;
        int hashThroughStatus = (hashThroughUserid + (status != null ? status.hashCode() : 0)) * 31;
        Date date = this.date;
        int hashThroughDate = (hashThroughStatus + (date != null ? date.hashCode() : 0)) * 31;
        String tag = this.tag;
        int hashThroughTag = (hashThroughDate + (tag != null ? tag.hashCode() : 0)) * 31;
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        return hashThroughTag + messageHash;
    }

    @Override
    public String toString() {
        // The date prints through Date.toString, which uses the default time zone.
        StringBuilder sb = new StringBuilder("each_review(appid=");
        sb.append(this.appid);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", userid=");
        sb.append(this.userid);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }
}
