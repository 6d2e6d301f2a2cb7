/*
 * One-method callback that receives the parsed JSON answer of a request, or null.
 */
package D4;

import org.json.JSONObject;

/** Gets the answer of a JSON API request: the object, or null when the request failed or was not JSON. */
public interface JsonListener {
    void onAnswer(JSONObject answer);
}
