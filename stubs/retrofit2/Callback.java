// Stand-in for retrofit2.Callback (retrofit is not on the class path): the real names the code calls; o.f_2 is its obfuscated subinterface.
package retrofit2;

public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
