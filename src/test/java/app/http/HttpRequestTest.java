/*
 * Checks HttpRequest's builder rules and what goes over the wire against ApiRule's local server,
 * then that error replies and unanswered paths reach the handler. refused expects send or build to
 * throw with an exact message; sent renders the received request as method, path, media type and
 * body in one string.
 */
package app.http;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ApiRule;
import net.jalvovia.error.ApiException;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * The URL is set first so the only missing piece is the one under test; fail() throws
     * AssertionError, not a RuntimeException, so the catch cannot swallow it.
     */
    private static void refused(HttpRequestBuilder builder, String why) {
        try {
            builder.setUrl("/x").build().send();
            fail();
        } catch (RuntimeException e) {
            assertEquals(why, e.getMessage());
        }
    }

    private static String sent(RecordedRequest r) {
        // Cuts everything after the first semicolon, so application/json; charset=UTF-8 compares
        // as application/json.
        return r.getMethod() + " " + r.getPath() + " " + r.getHeader("Content-Type").replaceAll(";.*", "") + " " + r.getBody().readUtf8();
    }

    @Test
    public void aBodyExcludesParamsAndPicksRawOrForm() throws Exception {
        refused(HttpRequest.builder().setMethod(HttpMethod.POST).setBody("{}").addParam("a", 1), "params must be null!");
        refused(HttpRequest.builder().setMethod(HttpMethod.PUT).addParam("a", 1).setBody("{}"), "params must be null!");
        refused(HttpRequest.builder(), "http method can not be null");

        HttpRequest.builder().setUrl("/raw").setMethod(HttpMethod.POST).setBody("{\"a\":1}").build().send();
        assertEquals("POST /raw application/json {\"a\":1}", sent(api.take()));
        // POST_RAW with params goes out form-encoded, while a body on POST or PUT goes out as
        // JSON.
        HttpRequest.builder().setUrl("/form").setMethod(HttpMethod.POST_RAW).addParam("a", 1).build().send();
        assertEquals("POST /form application/x-www-form-urlencoded a=1", sent(api.take()));
        HttpRequest.builder().setUrl("/put").setMethod(HttpMethod.PUT).setBody("[]").build().send();
        assertEquals("PUT /put application/json []", sent(api.take()));
    }

    @Test
    public void failuresReachTheHandlerWithTheirCodeAndToast() throws Exception {
        api.answer("/busy", "{\"code\":500,\"msg\":\"busy\"}");
        List<String> got = new ArrayList<>();
        for (String path : new String[]{"/busy", "/missing"}) {
            HttpRequest.builder().setUrl(path).setMethod(HttpMethod.GET)
                    .setCallback(data -> got.add("ok"))
                    .setHandler((ApiException e) -> got.add(e.getCode() + " " + e.getMessage()))
                    .build().send();
            int size = got.size();
            // The handler runs after the reply arrives on another thread, so the test waits for
            // the list to grow past its previous size.
            ApiRule.waitFor(() -> got.size() > size);
            // The toast shows the message without the code, e.g. "500 busy" is shown as "busy".
            assertEquals(got.get(size).replaceAll("^\\d+ ", ""), ShadowToast.getTextOfLatestToast());
        }
        // The 500 envelope keeps the server's msg, while the unanswered /missing path surfaces as
        // HTTP 404 with its reason phrase.
        assertEquals("[500 busy, 404 Client Error]", got.toString());
    }
}
