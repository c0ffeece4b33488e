/*
 * Singleton that drives one deepstream session for submitting a request and tracking its queue.
 * connect() creates the client and logs in on a new thread, and sets the static connected flag on
 * success. start() hashes a request key, subscribes a MessageListener to events under it, writes
 * the request fields into a record of that name, enqueues the key in the list named queryKey and
 * then polls that list's length every second. stop() undoes these steps and closes the session; UI
 * callbacks need context to be an Activity, set through setContext.
 */
package app.synetra;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.base.core.util.HashUtils;

import io.deepstream.DeepstreamClient;
import io.deepstream.DeepstreamFactory;
import io.deepstream.EventListener;
import io.deepstream.List;
import io.deepstream.Record;
import io.deepstream.RecordHandler;

import com.dortario.pc_common.bean.SyneTraBean;

import java.util.Timer;
import java.util.TimerTask;

public class SyneTraManager {
    /**
     * Created lazily by getInstance; every caller shares this one manager and its session.
     */
    private static SyneTraManager instance;
    DeepstreamClient session;
    Context context;
    /**
     * Set true only in ConnectTask after a successful login, and reset by stop; stop skips all
     * teardown while it is false.
     */
    private static boolean connected = false; // 连接状态
    /**
     * Timer and task are both non-null only while polling, and stopTimer clears them together.
     */
    Timer timer;
    TimerTask timerTask;
    DeepstreamFactory connector;
    /**
     * Overwritten by each start(); registerListener and sendRequest use this value.
     */
    String requestKey;
    /**
     * The MessageListener from the latest start(), kept so that stop can pass the same object to
     * unsubscribe.
     */
    EventListener listener;

    /**
     * Joins the parts with a colon, so ("order", "42") hashes "order:42"; the hash is upper-cased
     * so the same pair always gives the same key.
     */
    public String buildKey(String type, String id) {
        String key = type + ":" + id;
        return HashUtils.hash(key).toUpperCase();
    }

    /**
     * Handles events under the request key; it ignores null payloads and a cleared context, and
     * hands other payloads to AccidParseTask on the UI thread.
     */
    class MessageListener implements EventListener {

        ProgressListener listener;
        public MessageListener(ProgressListener listener) {
            super();
            this.listener = listener;
        }

        @Override
        public void onEvent(String key, Object result) {
            if (result != null) {
                if (context == null) {
                    return;
                }
                if (context != null) {
                    ((Activity) context).runOnUiThread(new AccidParseTask(this, result));
                }
            }
        }
    }

    /**
     * Calling this with no timer running does nothing, so startPolling can call it
     * unconditionally.
     */
    public void stopTimer() {
        if (timer != null) {
             timer.cancel();
             timer = null;
             timerTask = null;
        }
    }

    public void setContext(Context ctx) {
        this.context = ctx;
    }

    /**
     * 停止
     */
    public void stop(String requestKey,String queryKey) {
        // Teardown order: stop polling, discard the local record, take the key out of the queue
        // list, unsubscribe, then close the session; each step is skipped when its handle or key
        // is missing.
        try {
            if (connected) {
                stopTimer();
                RecordHandler recordHandler = null;
                Record dsRecord = null;
                List dsQuery = null;
                if (session != null) {
                    recordHandler = session.record;
                }
                if (recordHandler != null && !TextUtils.isEmpty(requestKey)) {
                    dsRecord = recordHandler.getRecord(requestKey);
                }
                if (dsRecord != null) {
                    dsRecord.discard();
                }

                if (recordHandler != null && !TextUtils.isEmpty(queryKey)) {
                    dsQuery = recordHandler.getList(queryKey);
                }
                // Removal needs both the list and a non-empty requestKey, which here is the
                // parameter, not the field.
                if (dsQuery != null && !TextUtils.isEmpty(requestKey)) {
                    dsQuery.removeEntry(requestKey);
                }
                if (session != null) {
                    if (session.event != null) {
                        session.event.unsubscribe(requestKey,listener);
                    }
                    session.close();
                }
            }
            // Clearing context even when not connected makes later MessageListener events and
            // PollTask ticks do nothing.
            connected = false;
            context = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a live session from connect(), because session.event is used without a check.
     */
    private void registerListener() {
        session.event.subscribe(requestKey,listener);
    }

    /**
     * Writes each request field into the record named requestKey, queues that key in the list
     * queryKey and reports the list length once at once; any exception skips the rest, including
     * that report.
     */
    private void sendRequest(SyneTraBean params,String requestKey,String queryKey,ProgressListener listener) {
        try {
            List dsQuery = session.record.getList(queryKey);
            Record dsRecord = session.record.getRecord(requestKey);
            dsRecord.set("customerIdNo", params.customerIdNo);
            dsRecord.set("id", params.id);
            dsRecord.set("customName", params.customName);
            dsRecord.set("customerIdType", params.customerIdType);
            dsRecord.set("type", params.type);
            dsRecord.set("eventKey", params.eventKey);
            // taskId is stored as a Long value.
            dsRecord.set("taskId", Long.valueOf(params.taskId));
            dsRecord.set("taskName", params.taskName);
            dsRecord.set("accid", params.accid);
            // Removing before adding keeps the key from being listed twice when start runs again
            // for the same request.
            dsQuery.removeEntry(requestKey);
            dsQuery.addEntry(requestKey);
            if (dsQuery != null) {
                String[] entries = dsQuery.getEntries();
                if (entries != null) {
                    listener.onProgress(entries.length);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First tick after 1 s, then every 1 s. Calling this again cancels the earlier Timer first.
     * start() passes queryKey here.
     */
    public void startPolling(String queryKey, ProgressListener listener) {
        stopTimer();
        timerTask = new PollTask(this,queryKey, listener);
        timer = new Timer();
        // Timer ticks run on the Timer's own thread, which is why PollTask hands the work to the
        // UI thread.
        timer.schedule(timerTask, 1000L, 1000L);
    }

    /**
     * Subscribing before the record is written lets a reply that follows the write reach the
     * listener.
     */
    public void start(String eventType, String eventKey,String queryKey, SyneTraBean params, ProgressListener progress) {
        requestKey = buildKey(eventType, eventKey);

        listener = new MessageListener(progress);
        // 注册监听器
        registerListener();

        // 发送请求
        sendRequest(params, requestKey,queryKey, progress);

        // 开启进度查询
        startPolling(queryKey, progress);

    }

    /**
     * 连接
     */
    public void connect(String url,ConnectListener listener){
        // ConnectTask reads connector, so it is set before the thread starts; login then runs off
        // the caller's thread.
        connector = DeepstreamFactory.getInstance();
        new Thread(new ConnectTask(url,listener)).start();
    }

    /**
     * The method lock alone already serializes creation; each call returns the same instance.
     */
    public static synchronized SyneTraManager getInstance() {
        if (instance == null) {
            synchronized (SyneTraManager.class) {
                if (instance == null) {
                    instance = new SyneTraManager();
                }
            }
        }
        return instance;
    }

    private SyneTraManager() { }

    /**
     * Both callbacks are invoked on the connect thread, not the UI thread.
     */
    public interface ConnectListener {
        public void onSuccess();
        public void onFailure();
    }

    /**
     * onProgress receives an array length. onAccountReceived receives the parsed accid, or null.
     */
    public interface ProgressListener {
        public void onProgress(int total);
        public void onAccountReceived(String accid);
    }

    /**
     * Creates the client from url and installs ErrorLogger; success requires a non-null session
     * whose login reports loggedIn, and anything else calls onFailure.
     */
    class ConnectTask implements Runnable {
        private String url;
        private ConnectListener listener;

        public ConnectTask(String url,ConnectListener listener) {
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void run() {
            try {
                session = connector.getClient(url);
                session.setRuntimeErrorHandler(new ErrorLogger(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (session != null && session.login().loggedIn()) {
                connected = true;
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }
    }
}
