package app.model;

/**
 * Every endpoint takes the address as its single path value. Bodies are typed Object, so no model
 * class is mapped.
 */
public interface EmailSendService {
    @o.n0.d("autoapprove/{email}")
    o.d<Object> autoApprove(@o.n0.o_2("email") String email);

    @o.n0.d("approve/{email}")
    o.d<Object> approve(@o.n0.o_2("email") String email);

    @o.n0.d("lowbalance/{email}")
    o.d<Object> lowBalance(@o.n0.o_2("email") String email);

    @o.n0.d("reject/{email}")
    o.d<Object> reject(@o.n0.o_2("email") String email);

    @o.n0.d("install/{email}")
    o.d<Object> install(@o.n0.o_2("email") String email);

    @o.n0.d("review/{email}")
    o.d<Object> review(@o.n0.o_2("email") String email);

    @o.n0.d("comment/{email}")
    o.d<Object> comment(@o.n0.o_2("email") String email);
}
