/*
 * Checks two pieces of the network layer. The first is how ResponsePreHandle.onPreHandle sorts a
 * raw response body into success with data or failure with an ApiException. The second is which
 * code and message ApiException derives from a given Throwable. handle() turns the callback into
 * one comparable string, mapped() does the same for an exception, and http() builds a Retrofit
 * HttpException with a chosen status.
 */
package com.dortario.pc_common.activitys.net;

import com.google.gson.JsonSyntaxException;

import net.jalvovia.callback.PreHandleCallback;
import net.jalvovia.error.ApiException;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResponsePreHandleTest {

    /** "ok:" and the data handed on, or "fail:" with the error's code and message. */
    static String handle(String body) {
        // The string is read as soon as onPreHandle returns, so these cases hold only if the
        // callback runs before that return; a later callback would leave handle() returning an
        // empty string.
        StringBuilder out = new StringBuilder();
        new ResponsePreHandle().onPreHandle(body, new PreHandleCallback() {
            @Override
            public void onFailure(ApiException error) {
                out.append("fail:").append(error.getCode()).append(' ').append(error.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                out.append("ok:").append(data);
            }
        });
        return out.toString();
    }

    static String mapped(Throwable t) {
        // The one-argument constructor is used, so code and message are whatever ApiException
        // derives from the throwable.
        ApiException e = new ApiException(t);
        return e.getCode() + " " + e.getMessage();
    }

    /**
     * Builds an error Response with an empty body; okhttp3's Response.Builder.build() needs the
     * request, protocol, code and message set, so a request to a local URL is attached although no
     * call is made.
     */
    static HttpException http(int code, String message) {
        return new HttpException(Response.error(ResponseBody.create(null, ""), new okhttp3.Response.Builder().code(code)
                .message(message).protocol(Protocol.HTTP_1_1).request(new Request.Builder().url("http://127.0.0.1/").build()).build()));
    }

    @Test
    public void codesFrom200To299PassAndHandOnDataOrTheListEnvelopeOrEmpty() {
        // The success range is 200 to 299 inclusive: 199 and 300 fail with their own code and msg,
        // even when data is present.
        assertEquals("fail:199 low", handle("{\"code\":199,\"msg\":\"low\",\"data\":{\"a\":\"x\"}}"));
        assertEquals("fail:300 high", handle("{\"code\":300,\"msg\":\"high\"}"));
        // When data is present only data is handed on, and the list beside it is dropped.
        assertEquals("ok:{\"a\":\"x\"}", handle("{\"code\":200,\"data\":{\"a\":\"x\"},\"list\":[\"y\"]}"));
        assertEquals("ok:{\"a\":\"x\"}", handle("{\"code\":299,\"data\":{\"a\":\"x\"}}"));
        // Without data but with a list, the whole envelope, code and paging fields included, is
        // handed on unchanged.
        assertEquals("ok:{\"code\":200,\"msg\":\"m\",\"list\":[\"y\"],\"page\":2,\"limit\":5,\"total\":6}",
                handle("{\"code\":200,\"msg\":\"m\",\"list\":[\"y\"],\"page\":2,\"limit\":5,\"total\":6}"));
        // A body with neither data nor list gives an empty JSON object, and so does an empty body.
        assertEquals("ok:{}", handle("{\"code\":200,\"msg\":\"sent\"}"));
        assertEquals("ok:{}", handle(""));
    }

    @Test
    public void exceptionTypesMapToCodes() {
        // Parse failures map to code 1, network failures to 0, HTTP errors to their status, and
        // anything else to 2.
        assertEquals("1 数据错误", mapped(new JsonSyntaxException("x")));
        assertEquals("1 数据错误", mapped(new JSONException("x")));
        assertEquals("0 网络连接错误", mapped(new ConnectException()));
        assertEquals("0 网络连接错误", mapped(new SocketTimeoutException()));
        assertEquals("0 网络连接错误", mapped(new UnknownHostException()));
        // An HttpException keeps the response's status message; with an empty message, as in the
        // 502 case, the text is built around the code instead.
        assertEquals("404 Not Found", mapped(http(404, "Not Found")));
        assertEquals("502 错误（502）", mapped(http(502, "")));
        assertEquals("2 服务器错误", mapped(new IllegalStateException()));
        // The three-argument constructor keeps the given code and message (7 and "kept") instead
        // of deriving them.
        ApiException given = new ApiException(new Throwable(), 7, "kept");
        assertEquals("7 kept", given.getCode() + " " + given.getMessage());
    }
}
