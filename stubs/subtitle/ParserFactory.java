// Stand-in for the media library's subtitle parser factory.
package subtitle;

public interface ParserFactory {
}
