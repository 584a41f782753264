/*
 * Retrofit interface of seven GET endpoints, each placing the email address in its path and
 * returning a Call whose body Gson parses as a plain Object.
 */
package app.model;

import retrofit2.Call;

public interface EmailSendService {
    /**
     * Nothing is sent until execute or enqueue is called on the returned Call.
     */
    @retrofit2.http.GET("autoapprove/{email}")
    Call<Object> autoApprove(@retrofit2.http.Path("email") String email);

    @retrofit2.http.GET("approve/{email}")
    Call<Object> approve(@retrofit2.http.Path("email") String email);

    @retrofit2.http.GET("lowbalance/{email}")
    Call<Object> lowBalance(@retrofit2.http.Path("email") String email);

    @retrofit2.http.GET("reject/{email}")
    Call<Object> reject(@retrofit2.http.Path("email") String email);

    @retrofit2.http.GET("install/{email}")
    Call<Object> install(@retrofit2.http.Path("email") String email);

    @retrofit2.http.GET("review/{email}")
    Call<Object> review(@retrofit2.http.Path("email") String email);

    @retrofit2.http.GET("comment/{email}")
    Call<Object> comment(@retrofit2.http.Path("email") String email);
}
