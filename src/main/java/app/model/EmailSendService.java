package app.model;

/**
 * Every endpoint takes the address as its single path value. Bodies are typed Object, so no model
 * class is mapped.
 */
public interface EmailSendService {
    @retrofit2.http.GET("autoapprove/{email}")
    o.d<Object> autoApprove(@retrofit2.http.Path("email") String email);

    @retrofit2.http.GET("approve/{email}")
    o.d<Object> approve(@retrofit2.http.Path("email") String email);

    @retrofit2.http.GET("lowbalance/{email}")
    o.d<Object> lowBalance(@retrofit2.http.Path("email") String email);

    @retrofit2.http.GET("reject/{email}")
    o.d<Object> reject(@retrofit2.http.Path("email") String email);

    @retrofit2.http.GET("install/{email}")
    o.d<Object> install(@retrofit2.http.Path("email") String email);

    @retrofit2.http.GET("review/{email}")
    o.d<Object> review(@retrofit2.http.Path("email") String email);

    @retrofit2.http.GET("comment/{email}")
    o.d<Object> comment(@retrofit2.http.Path("email") String email);
}
