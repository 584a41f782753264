package app.model;

public interface GooglePlaySearchService {
    @retrofit2.http.GET("api/apps/{id}")
    o.d<AppIntro> getApp(@retrofit2.http.Path("id") String id);

    /**
     * q, num and country are sent by name; the results list may be null.
     */
    @retrofit2.http.GET("api/apps/")
    o.d<KeywordResults> searchApps(@retrofit2.http.Query("q") String query, @retrofit2.http.Query("num") int num, @retrofit2.http.Query("country") String country);
}
