package app.model;

public interface GooglePlaySearchService {
    @o.n0.d("api/apps/{id}")
    o.d<AppIntro> getApp(@o.n0.o_2("id") String id);

    /**
     * q, num and country are sent by name; the results list may be null.
     */
    @o.n0.d("api/apps/")
    o.d<KeywordResults> searchApps(@o.n0.p("q") String query, @o.n0.p("num") int num, @o.n0.p("country") String country);
}
