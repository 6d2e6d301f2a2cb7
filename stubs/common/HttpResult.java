// Stand-in for a library's HTTP result: status code and body.
package common;

public class HttpResult {
    public int code;
    public String body;
}
