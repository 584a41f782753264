/*
 * Declares two Retrofit GET calls: one fetches an app by id as AppIntro, the other searches by
 * query, count and country into KeywordResults.
 */
package app.model;

import retrofit2.Call;

public interface GooglePlaySearchService {
    @retrofit2.http.GET("api/apps/{id}")
    Call<AppIntro> getApp(@retrofit2.http.Path("id") String id);

    @retrofit2.http.GET("api/apps/")
    Call<KeywordResults> searchApps(@retrofit2.http.Query("q") String query, @retrofit2.http.Query("num") int num, @retrofit2.http.Query("country") String country);
}
