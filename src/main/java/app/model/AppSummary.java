/*
 * Immutable value of an app's id, title, icon and tag; equals compares all four fields null-safely
 * and hashCode mixes the same four, so instances behave consistently as keys in hash-based
 * collections.
 */
package app.model;

import java.util.Objects;

public final class AppSummary {
    public final String appIcon;
    public final String appTitle;
    public final String appid;
    public final String tag;

    public AppSummary(String appid, String appTitle, String appIcon, String tag) {
        this.appid = appid;
        this.appTitle = appTitle;
        this.appIcon = appIcon;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppSummary) {
                AppSummary appSummary = (AppSummary) obj;
                return Objects.equals(this.appid, appSummary.appid) && Objects.equals(this.appTitle, appSummary.appTitle) && Objects.equals(this.appIcon, appSummary.appIcon) && Objects.equals(this.tag, appSummary.tag);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String appid = this.appid;
        int tagHash = 0;
        // Each running total is multiplied by 31 before the next field is added, appid first and
        // tag last, with null counting as 0; with only tag "a" set the result is 97, since the
        // earlier zeros stay zero.
        int hashThroughAppid = (appid != null ? appid.hashCode() : 0) * 31;
        String appTitle = this.appTitle;
        int hashThroughAppTitle = (hashThroughAppid + (appTitle != null ? appTitle.hashCode() : 0)) * 31;
        String appIcon = this.appIcon;
        int hashThroughAppIcon = (hashThroughAppTitle + (appIcon != null ? appIcon.hashCode() : 0)) * 31;
        String tag = this.tag;
        if (tag != null) {
            tagHash = tag.hashCode();
        }
        return hashThroughAppIcon + tagHash;
    }

    @Override
    public String toString() {
        // The printed prefix is each_app rather than the class name.
        StringBuilder sb = new StringBuilder("each_app(appid=");
        sb.append(this.appid);
        sb.append(", appTitle=");
        sb.append(this.appTitle);
        sb.append(", appIcon=");
        sb.append(this.appIcon);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(")");
        return sb.toString();
    }
}
