/*
 * Sends text to a translation HTTP endpoint and joins the translated segments from the JSON reply.
 * The base URL comes from the system property translate.base.url and defaults to the Google
 * Translate API host. A non-200 status returns an empty string. Any exception is logged, its
 * message is shown as a toast, and resultBase is returned.
 */
package app.keyboard;

import android.content.Context;

import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

import executors.AppExecutors;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

public class Translator {
    public final String logTag = "TranslateApi";
    String resultBase = "";

    public Translator() {}

    public String translate(String sent, String fromLang, String toLang, Context context) {
        String result = this.resultBase;
        try {
            // Only the text is URL-encoded as UTF-8; the language codes are concatenated into the
            // query as given.
            HttpResponse response = new DefaultHttpClient().execute(new HttpGet(System.getProperty("translate.base.url", "https://translate.googleapis.com") + "/translate_a/single?client=gtx&sl=" + fromLang + "&tl=" + toLang + "&dt=t&q=" + URLEncoder.encode(sent, "utf-8")));
            StatusLine statusLine = response.getStatusLine();
            if (statusLine.getStatusCode() == 200) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                String responseString = out.toString();
                out.close();
                // Element 0 of the reply is an array of segments, each an array whose element 0 is
                // a translated piece; for example [[["Hi",...],["!",...]],...] is joined into
                // "Hi!".
                JSONArray collection = new JSONArray(responseString).getJSONArray(0);
                Timber.tag(logTag).d(collection.toString());
                StringBuilder value = new StringBuilder(this.resultBase);
                for (int i = 0; i < collection.length(); i++) {
                    value.append(collection.getJSONArray(i).get(0).toString());
                }
                Timber.tag(logTag).d(value.toString());
                result = value.toString();
            } else {
                Timber.tag(this.logTag).d("hghj" + statusLine.getReasonPhrase());
                result = "";
            }
        } catch (Exception e) {
            Timber.tag(this.logTag).e(e, "On Translate Api Error");
            // translate runs on a worker thread, so the error report is handed to the main thread
            // before the toast is made.
            AppExecutors.mainThread().execute(() -> reportError(e, context));
        }
        return result;
    }

    private static void reportError(Exception e, Context context) {
        Utils.showToastInBackground(e.getMessage(), context);
    }
}
