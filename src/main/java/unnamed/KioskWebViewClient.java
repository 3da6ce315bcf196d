/*
 * Tracks, for each page load, whether the main frame failed. onPageStarted clears the flag,
 * onReceivedError sets it and schedules a retry, and onPageFinished resets the counter and hides
 * the hint only when no error came in between. The handler, hint view, hide task and attempt
 * counter belong to the activity and are shared with it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import at.elsavo.bambutelemetry.ui.KioskActivity;

/**
 * Keeps the dashboard inside the kiosk WebView. While the local server is not answering yet, the
 * hint text is shown and the page is loaded again after a short pause; once a page has loaded
 * the hint is hidden.
 */
public final class KioskWebViewClient extends WebViewClient {
    /** Pause before the next load attempt, in milliseconds. */
    public static final long RETRY_DELAY_MS = 2000L;
    public final KioskActivity activity;
    public boolean failed;

    public KioskWebViewClient(KioskActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Every link stays in this WebView.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.failed = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Subresource errors are ignored, so one failing asset does not trigger a reload; a null
        // request counts as a main-frame error.
        if (request != null && !request.isForMainFrame()) {
            return;
        }
        this.failed = true;
        KioskActivity activity = this.activity;
        // loadAttempts counts consecutive failed loads. It goes back to 0 only in onPageFinished
        // after a clean load.
        activity.loadAttempts++;
        // A pending hide is removed first, so an earlier queued hide cannot hide the hint that is
        // being shown again now.
        activity.handler.removeCallbacks(activity.hideHintTask);
        if (activity.hintView != null) {
            // 0 is View.VISIBLE.
            activity.hintView.setVisibility(0);
        }
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed retry can outlive the activity, so it checks for a live WebView
                // first. Its load passes through onPageStarted, which clears failed again.
                if (activity.webView != null && !activity.isDestroyed()) {
                    activity.webView.loadUrl("http://localhost:8080/");
                }
            }
        }, RETRY_DELAY_MS);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // When an error came during this load, the hint and the counter are left as they are.
        if (!this.failed) {
            this.activity.loadAttempts = 0;
            this.activity.handler.post(this.activity.hideHintTask);
        }
    }
}
