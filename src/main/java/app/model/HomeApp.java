/*
 * Immutable value record of eleven strings describing an app listing, its owner, its keywords and
 * a star value, with field-by-field equality, hashing and a text form. The constructor refuses any
 * null argument before assigning anything, so every instance built through it has all fields
 * non-null, and because the fields are final they stay that way. equals and hashCode read the same
 * eleven fields, so two equal instances always produce the same hash.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class HomeApp {
    public final String headImage;
    public final String appicon;
    public final String username;
    public final String userid;
    public final String appname;
    public final String description;
    public final String tag;
    public final String appid;
    public final String keyword;
    public final String reviewKeyword;
    public final String star;

    /**
     * Only null is rejected; empty strings pass. The checks run in parameter order, and
     * Intrinsics.checkNotNullParameter throws for the first null it meets, naming that parameter,
     * so no field is assigned when construction fails.
     */
    public HomeApp(String headImage, String appicon, String username, String userid, String appname, String description, String tag, String appid, String keyword, String reviewKeyword, String star) {
        if (headImage == null) {
            Intrinsics.checkNotNullParameter(headImage, "headImage");
            throw null;
        }
        if (appicon == null) {
            Intrinsics.checkNotNullParameter(appicon, "appicon");
            throw null;
        }
        if (username == null) {
            Intrinsics.checkNotNullParameter(username, "username");
            throw null;
        }
        if (userid == null) {
            Intrinsics.checkNotNullParameter(userid, "userid");
            throw null;
        }
        if (appname == null) {
            Intrinsics.checkNotNullParameter(appname, "appname");
            throw null;
        }
        if (description == null) {
            Intrinsics.checkNotNullParameter(description, "description");
            throw null;
        }
        if (tag == null) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            throw null;
        }
        if (appid == null) {
            Intrinsics.checkNotNullParameter(appid, "appid");
            throw null;
        }
        if (keyword == null) {
            Intrinsics.checkNotNullParameter(keyword, "keyword");
            throw null;
        }
        if (reviewKeyword == null) {
            Intrinsics.checkNotNullParameter(reviewKeyword, "reviewKeyword");
            throw null;
        }
        if (star == null) {
            Intrinsics.checkNotNullParameter(star, "star");
            throw null;
        }
        this.headImage = headImage;
        this.appicon = appicon;
        this.username = username;
        this.userid = userid;
        this.appname = appname;
        this.description = description;
        this.tag = tag;
        this.appid = appid;
        this.keyword = keyword;
        this.reviewKeyword = reviewKeyword;
        this.star = star;
    }

    /**
     * The same reference returns true at once. Otherwise the other object must be a HomeApp whose
     * eleven fields all match under Intrinsics.areEqual, a null-tolerant and case-sensitive string
     * comparison. A null or different-type argument gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomeApp) {
                HomeApp homeApp = (HomeApp)other;
                if (Intrinsics.areEqual(this.headImage, homeApp.headImage) && Intrinsics.areEqual(this.appicon, homeApp.appicon) && Intrinsics.areEqual(this.username, homeApp.username) && Intrinsics.areEqual(this.userid, homeApp.userid) && Intrinsics.areEqual(this.appname, homeApp.appname) && Intrinsics.areEqual(this.description, homeApp.description) && Intrinsics.areEqual(this.tag, homeApp.tag) && Intrinsics.areEqual(this.appid, homeApp.appid) && Intrinsics.areEqual(this.keyword, homeApp.keyword) && Intrinsics.areEqual(this.reviewKeyword, homeApp.reviewKeyword) && Intrinsics.areEqual(this.star, homeApp.star)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;

    }

    /**
     * Folds the field hashes in declaration order with the multiplier 31, with a null field
     * counting as 0; the int result may overflow and wraps without error. For example, if every
     * field hashed to 0 except reviewKeyword with hash 2 and star with hash 5, the result is 2 *
     * 31 + 5 = 67.
     */
    @Override
    public int hashCode() {
        String headImage = this.headImage;
        int starHash = 0;
        int headImageHash = headImage != null ? headImage.hashCode() : 0;
        String appicon = this.appicon;
        int appiconHash = appicon != null ? appicon.hashCode() : 0;
        String username = this.username;
        int usernameHash = username != null ? username.hashCode() : 0;
        String userid = this.userid;
        int useridHash = userid != null ? userid.hashCode() : 0;
        String appname = this.appname;
        int appnameHash = appname != null ? appname.hashCode() : 0;
        String description = this.description;
        int descriptionHash = description != null ? description.hashCode() : 0;
        String tag = this.tag;
        int tagHash = tag != null ? tag.hashCode() : 0;
        String appid = this.appid;
        int appidHash = appid != null ? appid.hashCode() : 0;
        String keyword = this.keyword;
        int keywordHash = keyword != null ? keyword.hashCode() : 0;
        String reviewKeyword = this.reviewKeyword;
        int reviewKeywordHash = reviewKeyword != null ? reviewKeyword.hashCode() : 0;
        String star = this.star;
        if (star != null) {
            starHash = star.hashCode();
        }
        // Field order matters here, because swapping two fields with different hashes gives a
        // different result. A new field fits at the end as one more "* 31 +" step, and equals must
        // compare it too.
        return (((((((((headImageHash * 31 + appiconHash) * 31 + usernameHash) * 31 + useridHash) * 31 + appnameHash) * 31 + descriptionHash) * 31 + tagHash) * 31 + appidHash) * 31 + keywordHash) * 31 + reviewKeywordHash) * 31 + starHash;
    }

    /**
     * Lists every field as name=value in declaration order between "homeApp(" and ")". Output
     * therefore shows the lowercase prefix "homeApp", not the class name.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("homeApp(headImage=");
        stringBuilder.append(this.headImage);
        stringBuilder.append(", appicon=");
        stringBuilder.append(this.appicon);
        stringBuilder.append(", username=");
        stringBuilder.append(this.username);
        stringBuilder.append(", userid=");
        stringBuilder.append(this.userid);
        stringBuilder.append(", appname=");
        stringBuilder.append(this.appname);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", tag=");
        stringBuilder.append(this.tag);
        stringBuilder.append(", appid=");
        stringBuilder.append(this.appid);
        stringBuilder.append(", keyword=");
        stringBuilder.append(this.keyword);
        stringBuilder.append(", reviewKeyword=");
        stringBuilder.append(this.reviewKeyword);
        stringBuilder.append(", star=");
        stringBuilder.append(this.star);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
