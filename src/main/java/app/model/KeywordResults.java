/*
 * Holds the results array of a search reply as Gson fills it; equals, hashCode and toString all
 * delegate to that list, and a missing list hashes to 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public final class KeywordResults {
    /**
     * Stays null when the reply lacks a results key, and equality then holds only against another
     * item whose list is also null.
     */
    @SerializedName("results")
    public ArrayList<KeywordDetails> results;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof KeywordResults) && Objects.equals(this.results, ((KeywordResults) obj).results);
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<KeywordDetails> results = this.results;
        if (results != null) {
            return results.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("each_keyword(results=");
        sb.append(this.results);
        sb.append(")");
        return sb.toString();
    }
}
