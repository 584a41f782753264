/*
 * Gson-mapped holder for a single app id read from the JSON key "appId", with equality, hashing
 * and text form (prefix "keyword_details(") based on that one value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class KeywordDetails {
    @SerializedName("appId")
    public String appId;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeywordDetails) {
                KeywordDetails keywordDetails = (KeywordDetails)other;
                if (Intrinsics.areEqual(this.appId, keywordDetails.appId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * A null appId hashes to 0 and equals another null appId. The field is public and mutable, so
     * reassigning it changes the hash, and an instance already stored in a hash-based collection
     * can then no longer be found.
     */
    @Override
    public int hashCode() {
        String appId = this.appId;
        return appId != null ? appId.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("keyword_details(appId=");
        stringBuilder.append(this.appId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
