package E4;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's API client. The base URL the code gives is hidden, so the setting (system property)
 * app.api.url replaces it when set; a bad base URL throws IllegalArgumentException.
 */
public interface b_2 {
    /** Posts the three values as a form to the base URL; the answer body comes as its text. */
    @FormUrlEncoded
    @POST(".")
    Call<w5.K_2> i(@Field("a") String a, @Field("b") String b, @Field("c") String c);

    static b_2 a(String url) {
        return new Retrofit.Builder().baseUrl(System.getProperty("app.api.url", url))
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                            Retrofit retrofit) {
                        return body -> new w5.K_2(body.string());
                    }
                }).build().create(b_2.class);
    }
}
