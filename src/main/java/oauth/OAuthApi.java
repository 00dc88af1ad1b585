package oauth;

import dt.d_2;
import dt.e_2;
import dt.j;
import dt.k_2;
import dt.o_2;

import java.util.HashMap;
import java.util.Map;

import coroutine.context.Continuation;

public interface OAuthApi
{
    /**
     * The trailing Continuation parameter and Object return follow the suspend-function calling
     * convention.
     */
    @e_2
    @k_2("Content-Type: application/x-www-form-urlencoded")
    @o_2("/v1/oauth2/token")
    Object requestToken(
            @d_2 HashMap<String, String> body,
            @j Map<String, String> headers,
            Continuation continuation);
}
