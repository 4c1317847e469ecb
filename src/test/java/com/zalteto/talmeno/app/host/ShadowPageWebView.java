package com.zalteto.talmeno.app.host;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's part that Robolectric lacks for android.webkit.WebView: loading pages. Robolectric's WebView keeps
 * the history, the JavaScript interfaces and the scripts run, but fetches nothing and runs no page events. This
 * shadow (on top of Robolectric's) fetches each page over HTTP as the engine would (a form's fields posted with
 * postUrl), from 127.0.0.1 only (this host
 * has no internet: other hosts can't be reached), adds it to the history, and 50 ms later runs the engine's page
 * events: onPageStarted, the title,
 * progress 100, onPageFinished; for a page that can't be reached onReceivedError (main frame) comes before the
 * progress. The page's own scripts don't run: tests play the page through its bridge (Page).
 */
@Implements(WebView.class)
public class ShadowPageWebView extends ShadowWebView {

    /** How long a page takes to come (on the looper's clock). */
    private static final long LOAD_MILLIS = 50;

    @RealObject
    private WebView realWebView;

    private String pageText = "";

    /** The text of the page shown (its tags and scripts left out). */
    public String getPageText() {
        return pageText;
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        pushEntryToHistory(url);
        load(url, additionalHttpHeaders, null);
    }

    /** A form's POST: the body goes as the form's fields, and the answer is the page shown. */
    @Implementation
    protected void postUrl(String url, byte[] postData) {
        super.loadUrl(url, null);
        pushEntryToHistory(url);
        load(url, Collections.singletonMap("Content-Type", "application/x-www-form-urlencoded"), postData);
    }

    @Implementation
    @Override
    protected void reload() {
        super.reload();
        load(getUrl(), getLastAdditionalHttpHeaders(), null);
    }

    @Implementation
    @Override
    protected void goBack() {
        super.goBack();
        load(getUrl(), null, null);
    }

    private void load(final String url, Map<String, String> headers, byte[] body) {
        String html = null;
        try {
            if (!"127.0.0.1".equals(Uri.parse(url).getHost())) {
                throw new UnknownHostException(Uri.parse(url).getHost());
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> h : (headers == null ? Collections.<String, String>emptyMap() : headers).entrySet()) {
                connection.setRequestProperty(h.getKey(), h.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body);
            }
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            html = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            html = null;
        }
        final String page = html;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            WebViewClient client = getWebViewClient();
            WebChromeClient chrome = getWebChromeClient();
            if (client != null) {
                client.onPageStarted(realWebView, url, null);
            }
            if (page == null) {
                pageText = "";
                if (client != null) {
                    client.onReceivedError(realWebView, mainFrame(url), new WebResourceError() {
                        @Override
                        public int getErrorCode() {
                            return WebViewClient.ERROR_HOST_LOOKUP;
                        }

                        @Override
                        public CharSequence getDescription() {
                            return "net::ERR_NAME_NOT_RESOLVED";
                        }
                    });
                }
            } else {
                pageText = page.replaceAll("<title>.*?</title>|<script>.*?</script>", "").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
                Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(page);
                if (chrome != null && title.find()) {
                    chrome.onReceivedTitle(realWebView, title.group(1));
                }
            }
            if (chrome != null) {
                chrome.onProgressChanged(realWebView, 100);
            }
            if (client != null) {
                client.onPageFinished(realWebView, url);
            }
        }, LOAD_MILLIS);
    }

    private static WebResourceRequest mainFrame(final String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
