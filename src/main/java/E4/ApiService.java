/*
 * Retrofit interface for a single form POST, plus a static factory that builds the client from a
 * base URL.
 */
package E4;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's API client. The base URL the code gives is hidden, so the setting (system property)
 * app.api.url replaces it when set; a bad base URL throws IllegalArgumentException.
 */
public interface ApiService {
    /** Posts the three values as a form to the base URL; the answer body comes as its text. */
    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> post(@Field("a") String a, @Field("b") String b, @Field("c") String c);

    static ApiService create(String url) {
        // System.getProperty returns url unchanged when app.api.url is unset; Retrofit's baseUrl
        // rejects a URL whose path does not end in a slash, and @POST(".") then targets that base
        // path itself.
        return new Retrofit.Builder().baseUrl(System.getProperty("app.api.url", url)).build().create(ApiService.class);
    }
}
