// Stand-in for an OkHttp internal (renamed).
package response;

public class ResponseBuilder {
    public Object exchange;
}
