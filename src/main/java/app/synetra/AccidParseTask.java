package app.synetra;

import org.json.JSONObject;

class AccidParseTask implements Runnable {

    final Object response;
    final SyneTraManager.MessageListener listener;

    AccidParseTask(SyneTraManager.MessageListener listener,Object response) {
        this.listener = listener;
        this.response = response;
    }

    /**
     * onAccountReceived is always called, even when parsing fails or "accid" is absent; the value is then
     * null.
     */
    @Override
    public void run() {
        String accid = null;
        String msg = String.valueOf(response);
        try {
            JSONObject jo = new JSONObject(msg);
            if (jo.has("accid")) {
                // Any JSON type becomes text; for example, the number 42 becomes "42".
                accid = jo.get("accid").toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        listener.listener.onAccountReceived(accid);
    }
}
