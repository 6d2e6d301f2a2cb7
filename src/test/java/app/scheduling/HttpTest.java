package app.scheduling;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import security.strings.crypt.core.codec.runtime.StringCrypt;

/**
 * Kind 1. Query values and the request method are hidden texts, so only pairs without a value are
 * built and execute is followed up to the connection's type.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    private static String text(String hidden) {
        return StringCrypt.decrypt(hidden, "ScKit-f163d92ffb16110d");
    }

    private static final String EQUALS = text("ScKit-479f74b12029a6b7fdcf804882931bf7");
    private static final String AND = text("ScKit-949b9aa8d453772b3b237fd1eb40492c");
    private static final String QUERY = text("ScKit-b6a804109b7fa0e7d1f5a1c51f93c1b9");

    @Test
    public void buildsTheQueryOntoTheBase() throws Exception {
        LinkedHashMap<String, String> pairs = new LinkedHashMap<>();
        assertEquals("https://h/p", JobSchedulerHelper.buildUrl("https://h/p", pairs));
        pairs.put("a", null);
        pairs.put("b", null);
        String query = "a" + EQUALS + AND + "b" + EQUALS;
        assertEquals("https://h/p" + QUERY + query, JobSchedulerHelper.buildUrl("https://h/p", pairs));
        String withQuery = "https://h/p" + QUERY + "x" + EQUALS;
        assertEquals(withQuery + AND + query, JobSchedulerHelper.buildUrl(withQuery, pairs));
        assertEquals(withQuery + AND + query, JobSchedulerHelper.buildUrl(withQuery + AND, pairs));
    }

    private static Throwable failureOf(JobSchedulerHelper request) {
        try {
            request.execute();
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    @Test
    public void executeRefusesTheMainThreadAndPlainHttp() throws Exception {
        JobSchedulerHelper request = new JobSchedulerHelper("http://127.0.0.1:9/", new HashMap());
        request.addHeader("Accept", "text/plain");
        assertTrue(failureOf(request) instanceof IllegalStateException);
        assertTrue(CompletableFuture.supplyAsync(() -> failureOf(request)).get() instanceof ClassCastException);
    }
}
