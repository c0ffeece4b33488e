/*
 * Receives JPush broadcast intents, logs each one, and passes the extra payload of
 * notification-received and notification-opened intents to PushManager's listeners. Registration,
 * custom message, rich-push callback, connection and unknown actions only produce a log line. Any
 * exception thrown while handling an intent is caught and discarded.
 */
package com.dortario.pc_push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function：通知消息接收器 </p>
 * 需要继承 {@link BroadcastReceiver}
 */
public class MessageReceiver extends BroadcastReceiver {

	/**
	 * Bundle keys are unique, so at most one value is appended. The result is the EXTRA value as a
	 * string, or empty when that key is absent or holds an empty string.
	 */
	private String extractExtra(Bundle bundle){
		StringBuilder message = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Log.d("MessageReceiver", "This message has no Extra data");
					continue;
				}
				message.append(bundle.get("cn.jpush.android.EXTRA"));
			}
		}
		return message.toString();
	}
	/**
	 * Builds a debug string with one line per bundle key. The notification id is read as an int
	 * and the connection change as a boolean. EXTRA is parsed as JSON and gives one line per JSON
	 * key; an empty EXTRA is skipped, and invalid JSON is logged and skipped.
	 */
	private static String describeBundle(Bundle bundle)
	{
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet())
        {
            String appendKey = "";
            if (key.equals("cn.jpush.android.NOTIFICATION_ID"))
            {
                appendKey = "\nkey:" + key + ", value:" + bundle.getInt(key);
            } else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                appendKey = "\nkey:" + key + ", value:" + bundle.getBoolean(key);
            }
            else if(key.equals("cn.jpush.android.EXTRA"))
            {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA")))
                {
                    Log.d("MessageReceiver", "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext())
                    {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.d("MessageReceiver", "Get message extra JSON error!");
                }
                // Skips the shared append below, because the JSON lines have already been added to
                // sb.
                continue;
            }
            else
            {
                appendKey = "\nkey:" + key + ", value:" + bundle.get(key);
            }
            sb.append(appendKey);
        }
        return sb.toString();
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try{
			Bundle bundle = intent.getExtras();
			Log.d("MessageReceiver","onReceive - " + intent.getAction() + ", extras: " + describeBundle(bundle));
			String message = null;
			
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				message = "接收Registration Id : " + regId;
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				message = "接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE");
				
			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d("MessageReceiver", "接收到推送下来的通知");
				// Bundle.getInt returns 0 when the key is missing.
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

                Log.d("MessageReceiver", "接收到推送下来的通知的ID: " + notifactionId);

                String msg=extractExtra(bundle);
                Log.d("MessageReceiver", "receive msg:"+msg);

                // Listeners are called only when the extra is non-empty. The early return skips
                // the final log line.
                if (!TextUtils.isEmpty(msg)) {
					PushManager.getInstance().notifyReceived(msg);
				}
				return;
			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d("MessageReceiver", "用户点击打开了通知");

				String msg=extractExtra(bundle);
                Log.d("MessageReceiver", "receive msg:"+msg);

				if (!TextUtils.isEmpty(msg)) {
					PushManager.getInstance().notifyOpened(msg);
				}
				return;
				
			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				message="用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA");
				
			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// Read from the intent itself, with false as the default when the extra is
				// missing.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				message=intent.getAction() + " connected state change to "+connected;
			} else {
				message="Unhandled intent - " + intent.getAction();
			}
			
			Log.d("MessageReceiver", message==null?"":message);
		}catch (Exception e){
			
		}
		
	}
}
