// Stand-in for an HTTP call callback (renamed library internal), only the members this project calls.
package http;
public interface Callback {
    void onResponse(Call call, Response response);
    void onFailure(Call call, Throwable error);
}
