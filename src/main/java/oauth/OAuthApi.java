/*
 * Declares a Retrofit endpoint that posts a form-encoded body to /v1/oauth2/token. Each body map
 * entry becomes a form field and each header entry a request header, and the result is delivered
 * through the supplied Continuation.
 */
package oauth;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import java.util.HashMap;
import java.util.Map;

import coroutine.context.Continuation;

public interface OAuthApi
{
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/v1/oauth2/token")
    Object requestToken(
            @FieldMap HashMap<String, String> body,
            @HeaderMap Map<String, String> headers,
            Continuation continuation);
}
