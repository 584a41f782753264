/*
 * Immutable dashboard row for one app holding id, icon, report, keyword and tag, with a plain
 * getter for each field. equals and hashCode use the same five fields in constructor order,
 * null-safe throughout.
 */
package app.model;

import java.util.Objects;

public final class DashboardItem {
    public final String appicon;
    public final String appid;
    public final String appreport;
    public final String keyword;
    public final String tag;

    /**
     * Argument order differs from declaration order: appid comes before appicon.
     */
    public DashboardItem(String appid, String appicon, String appreport, String keyword, String tag) {
        this.appid = appid;
        this.appicon = appicon;
        this.appreport = appreport;
        this.keyword = keyword;
        this.tag = tag;
    }
    /**
     * These getters return the same values as the public fields, which stay fixed after
     * construction.
     */
    public String getAppicon() { return appicon; }
    public String getAppid() { return appid; }
    public String getAppreport() { return appreport; }
    public String getKeyword() { return keyword; }
    public String getTag() { return tag; }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DashboardItem) {
                DashboardItem dashboardItem = (DashboardItem) obj;
                return Objects.equals(this.appid, dashboardItem.appid) && Objects.equals(this.appicon, dashboardItem.appicon) && Objects.equals(this.appreport, dashboardItem.appreport) && Objects.equals(this.keyword, dashboardItem.keyword) && Objects.equals(this.tag, dashboardItem.tag);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String appid = this.appid;
        int tagHash = 0;
        // Hashing runs appid, appicon, appreport, keyword, tag with a factor of 31 before each
        // later field; for example, appid "a" and tag "b" with the rest null give 97*923521 + 98 =
        // 89581635.
        int hashThroughAppid = (appid != null ? appid.hashCode() : 0) * 31;
        String appicon = this.appicon;
        int hashThroughAppicon = (hashThroughAppid + (appicon != null ? appicon.hashCode() : 0)) * 31;
        String appreport = this.appreport;
        int hashThroughAppreport = (hashThroughAppicon + (appreport != null ? appreport.hashCode() : 0)) * 31;
        String keyword = this.keyword;
        int hashThroughKeyword = (hashThroughAppreport + (keyword != null ? keyword.hashCode() : 0)) * 31;
        String tag = this.tag;
        if (tag != null) {
            tagHash = tag.hashCode();
        }
        return hashThroughKeyword + tagHash;
    }

    @Override
    public String toString() {
        // Output starts with each_dashboard( and lists the fields in hash order.
        StringBuilder sb = new StringBuilder("each_dashboard(appid=");
        sb.append(this.appid);
        sb.append(", appicon=");
        sb.append(this.appicon);
        sb.append(", appreport=");
        sb.append(this.appreport);
        sb.append(", keyword=");
        sb.append(this.keyword);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(")");
        return sb.toString();
    }
}
