/*
 * Lets each test script the server side of the app's HTTP calls. Tests register bodies by path
 * with ok or answer; before installs a dispatcher that reads them and starts the server, and after
 * shuts it down. take returns what the app actually sent, and waitFor idles the main looper so
 * results posted there get delivered.
 */
package app;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Callable;

import net.jalvovia.config.HttpConfig;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Answers the app's API on this machine, by path (query left out); a path with no answer gets 404.
 * It takes a free port of its own, so a running server stand-in keeps its port, and points the app's
 * configured host at it.
 */
public class ApiRule extends ExternalResource {
    /** One port for the whole run: RetrofitClient reads the host only on its first request. */
    private static final int PORT = freePort();
    public final MockWebServer server = new MockWebServer();
    /**
     * The test thread writes this map while the server's thread reads it, hence the concurrent
     * map; a later answer for the same path replaces the earlier one.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    /** Answers the path with the BaseResult envelope around data. */
    public ApiRule ok(String path, String data) {
        // Example: ok("/a", "{}") stores {"code":200,"msg":"ok","data":{}}; data is spliced in as
        // raw text, so it must already be valid JSON.
        return answer(path, "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
    }

    public ApiRule answer(String path, String body) {
        answers.put(path, body);
        return this;
    }

    @Override
    protected void before() throws Throwable {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Drops the query and collapses repeated slashes, so /app//x?y=1 is looked up as
                // /app/x.
                String path = request.getPath().replaceAll("\\?.*", "").replaceAll("/+", "/");
                String body = answers.get(path);
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        HttpConfig.getInstance().setApiHost("http://127.0.0.1:" + PORT + "/");
        server.start(InetAddress.getByName("127.0.0.1"), PORT);
    }

    /**
     * Binding port 0 lets the OS pick a port; the socket closes at once, so the port is only free,
     * not held, until start binds it.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** The next request the app sent, or null after five seconds. */
    public RecordedRequest take() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    /** Runs the main looper, letting background work finish, until the condition holds (10 s at most). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline counts from entry, and the looper is idled once before the first check, so
        // work already posted can meet the condition without any sleep.
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
