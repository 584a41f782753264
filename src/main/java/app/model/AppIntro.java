/*
 * Immutable value holding an app's title, summary text, icon and header image, filled from JSON by
 * Gson under the SerializedName keys, so the key summary fills description and headerImage fills
 * headImage. equals and hashCode cover the same four fields, so equal objects hash alike, and any
 * field may be null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AppIntro {
    @SerializedName("summary")
    public final String description;
    @SerializedName("headerImage")
    public final String headImage;
    @SerializedName("icon")
    public final String icon;
    @SerializedName("title")
    public final String title;

    public AppIntro(String title, String description, String icon, String headImage) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.headImage = headImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppIntro) {
                AppIntro appIntro = (AppIntro) obj;
                return Objects.equals(this.title, appIntro.title) && Objects.equals(this.description, appIntro.description) && Objects.equals(this.icon, appIntro.icon) && Objects.equals(this.headImage, appIntro.headImage);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int headImageHash = 0;
        // Fields fold in with a factor of 31 in the order title, description, icon, headImage, a
        // null field adding 0 and int overflow wrapping; for example, title "a" (hash 97) with the
        // rest null gives 97*31*31*31 = 2889727.
        int hashThroughTitle = (title != null ? title.hashCode() : 0) * 31;
        String description = this.description;
        int hashThroughDescription = (hashThroughTitle + (description != null ? description.hashCode() : 0)) * 31;
        String icon = this.icon;
        int hashThroughIcon = (hashThroughDescription + (icon != null ? icon.hashCode() : 0)) * 31;
        String headImage = this.headImage;
        if (headImage != null) {
            headImageHash = headImage.hashCode();
        }
        return hashThroughIcon + headImageHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("app_intro(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", headImage=");
        sb.append(this.headImage);
        sb.append(")");
        return sb.toString();
    }
}
