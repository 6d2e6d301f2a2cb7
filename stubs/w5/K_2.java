// Stand-in for the HTTP library's response body under a short name: string() gives its text.
package w5;

public class K_2 {
    private final String text;

    public K_2(String text) {
        this.text = text;
    }

    public String string() {
        return text;
    }
}
