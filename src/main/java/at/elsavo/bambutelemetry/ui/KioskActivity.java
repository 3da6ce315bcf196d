/*
 * Full-screen kiosk screen that shows the locally served dashboard in a WebView, with a hidden
 * hint text layered above it. onCreate installs an insets handler, keeps the screen on, and starts
 * the telemetry service if its active flag is false. It then resolves theme colors with a black
 * and white fallback, builds the layout and hides the system bars. Finally it either restores the
 * WebView's saved state or loads the dashboard. The bars are hidden again on every focus gain, and
 * the WebView's history is saved and restored across recreation.
 */
package at.elsavo.bambutelemetry.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.elsavo.bambutelemetry.service.TelemetryService;

import unnamed.Api30InsetsHelper;
import unnamed.Api30WindowController;
import unnamed.Api35InsetsHelper;
import unnamed.Api35WindowController;
import unnamed.BarStyle;
import unnamed.BaseComponentActivity;
import unnamed.Checks;
import unnamed.DecorViewHolder;
import unnamed.Failure;
import unnamed.InsertAdapter;
import unnamed.InsetsApplier;
import unnamed.InsetsHelper;
import unnamed.InsetsHelperLegacy;
import unnamed.InsetsMarkerView;
import unnamed.JobRef;
import unnamed.JsonField;
import unnamed.KioskWebViewClient;
import unnamed.LegacyWindowController;
import unnamed.PermissionHelper;
import unnamed.ServiceLocator;
import unnamed.TaskRouter;
import unnamed.TelemetryHelpers;
import unnamed.WindowController;

public final class KioskActivity extends BaseComponentActivity {
    public WebView webView;
    public TextView hintView;
    public FrameLayout rootLayout;
    public int loadAttempts;
    /**
     * Bound to the main looper so posted tasks run on the UI thread; onDestroy removes
     * hideHintTask from it so the task cannot run after the activity is gone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final JobRef hideHintTask = new JobRef(this, (byte) 9);
    /**
     * first is the background color and second the text color; the defaults -16777216 and -1 are
     * opaque black and white.
     */
    public JsonField themeColors = new JsonField(-16777216, -1);

    /**
     * Reads themeColors.first, so onCreate must resolve the theme colors before calling this.
     */
    public final WebView createWebView() {
        WebView webView = new WebView(this);
        webView.setBackgroundColor(((Number) this.themeColors.first).intValue());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setSupportZoom(false);
        // The client receives this activity, so page events can reach the activity's fields.
        webView.setWebViewClient(new KioskWebViewClient(this));
        return webView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object obj;
        BarStyle colorScheme = new BarStyle(0, 0, new TaskRouter((byte) 18));
        BarStyle colorScheme2 = new BarStyle(-419430401, -2145707237, new TaskRouter((byte) 18));
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        // The insets helper is chosen by SDK level once (35+, 30+, older) and cached in a static
        // field that later activities reuse.
        InsetsHelperLegacy insetsHelper = TelemetryHelpers.insetsHelper;
        if (insetsHelper == null) {
            int i = Build.VERSION.SDK_INT;
            insetsHelper = i >= 35 ? new Api35InsetsHelper() : i >= 30 ? new Api30InsetsHelper() : new InsetsHelperLegacy();
            TelemetryHelpers.insetsHelper = insetsHelper;
        }
        InsetsHelper helper = insetsHelper;
        InsetsApplier insetsApplier = new InsetsApplier(helper, colorScheme, colorScheme2, this, decorView, (byte) 0);
        ViewGroup viewGroup = (ViewGroup) decorView;
        // The marker view is added only if no child is tagged with a helper yet
        int i2 = 0;
        while (true) {
            if (i2 >= viewGroup.getChildCount()) {
                InsetsMarkerView insetsMarkerView = new InsetsMarkerView(insetsApplier, viewGroup.getContext());
                insetsMarkerView.setTag(helper);
                insetsMarkerView.setVisibility(8);
                insetsMarkerView.setWillNotDraw(true);
                viewGroup.addView(insetsMarkerView);
                break;
            }
            View childAt = viewGroup.getChildAt(i2);
            // A null child inside the valid index range is treated as an index error.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof InsetsHelper) {
                break;
            }
            i2++;
        }
        insetsApplier.run();
        Window window = getWindow();
        window.getClass();
        helper.apply(window);
        super.onCreate(savedInstanceState);
        ServiceLocator.registry.init(this);
        // Flag 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake while this window is
        // visible.
        getWindow().addFlags(128);
        if (!((Boolean) TelemetryService.activeStateAlias.getValue()).booleanValue()) {
            PermissionHelper.ensureRunning(this);
        }
        try {
            // Any throw while resolving colors falls back to black background and white text.
            obj = InsertAdapter.resolveKioskColors(this);
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        JsonField fallbackColors = new JsonField(-16777216, -1);
        this.themeColors = (JsonField) (obj instanceof Failure ? fallbackColors : obj);
        this.webView = createWebView();
        TextView textView = new TextView(this);
        textView.setTextColor(((Number) this.themeColors.second).intValue());
        textView.setBackgroundColor(((Number) this.themeColors.first).intValue());
        textView.setTextSize(18.0f);
        textView.setPadding(48, 48, 48, 48);
        textView.setText("Dashboard wird geladen …");
        // Visibility 8 is GONE; the hint starts hidden.
        textView.setVisibility(8);
        this.hintView = textView;
        FrameLayout frameLayout = new FrameLayout(this);
        WebView webView = this.webView;
        if (webView == null) {
            Checks.throwUninitialized("web");
            throw null;
        }
        // The WebView is added first and the hint second; FrameLayout draws later children on top,
        // so a shown hint covers the page.
        frameLayout.addView(webView);
        TextView textView2 = this.hintView;
        if (textView2 == null) {
            Checks.throwUninitialized("hint");
            throw null;
        }
        frameLayout.addView(textView2);
        this.rootLayout = frameLayout;
        setContentView(frameLayout);
        Window window2 = getWindow();
        View decorView2 = getWindow().getDecorView();
        DecorViewHolder decorViewHolder = new DecorViewHolder(decorView2);
        int sdk = Build.VERSION.SDK_INT;
        // The controller class is chosen by SDK level (35+, 30+, older); each hides the system
        // bars and sets their behavior.
        WindowController windowControllerV36 = sdk >= 35 ? new Api35WindowController(window2, decorViewHolder) : sdk >= 30 ? new Api30WindowController(window2, decorViewHolder) : new LegacyWindowController(window2, decorViewHolder);
        windowControllerV36.hideBars();
        windowControllerV36.applyBehavior();
        WebBackForwardList webBackForwardListRestoreState;
        if (savedInstanceState != null) {
            WebView webView3 = this.webView;
            if (webView3 == null) {
                Checks.throwUninitialized("web");
                throw null;
            }
            // restoreState returns null when the bundle holds no usable WebView state.
            webBackForwardListRestoreState = webView3.restoreState(savedInstanceState);
        } else {
            webBackForwardListRestoreState = null;
        }
        // With restored history the activity returns and nothing is reloaded. Example: after a
        // rotation the saved page comes back; on a first launch, or a failed restore, the code
        // falls through to loadUrl.
        if (webBackForwardListRestoreState != null) {
            return;
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.loadUrl("http://localhost:8080/");
        } else {
            Checks.throwUninitialized("web");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        this.handler.removeCallbacks(this.hideHintTask);
        WebView webView = this.webView;
        if (webView != null) {
            // Destroying the WebView frees its renderer; the hide-hint callback is removed first
            // so it cannot touch the view afterwards.
            webView.destroy();
        } else {
            Checks.throwUninitialized("web");
            throw null;
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        WebView webView = this.webView;
        if (webView != null) {
            // Saves the WebView's back/forward history into the same bundle that onCreate passes
            // to restoreState.
            webView.saveState(outState);
        } else {
            Checks.throwUninitialized("web");
            throw null;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Bars can come back while focus is elsewhere, for example under a dialog, so they are
        // hidden again each time focus returns.
        if (z) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            DecorViewHolder decorViewHolder = new DecorViewHolder(decorView);
            int sdk = Build.VERSION.SDK_INT;
            WindowController windowControllerV36 = sdk >= 35 ? new Api35WindowController(window, decorViewHolder) : sdk >= 30 ? new Api30WindowController(window, decorViewHolder) : new LegacyWindowController(window, decorViewHolder);
            windowControllerV36.hideBars();
            windowControllerV36.applyBehavior();
        }
    }
}
