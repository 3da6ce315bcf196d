/*
 * A Runnable that can be posted to a handler for three unrelated UI steps. The kind byte decides
 * how target is cast and used.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import at.elsavo.bambutelemetry.ui.KioskActivity;

/**
 * A posted step; kind picks what target is and what runs: 9 hides the kiosk's hint text, 10
 * cancels a coroutine job (a future was cancelled), 14 shows the soft keyboard for a view.
 */
public final class JobRef implements Runnable {
    public final Object target;
    public final byte kind;

    public JobRef(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only 9 and 10 have their own branches; every other kind falls to the keyboard branch, so
        // target must then be a View or the cast fails.
        switch (kind) {
            case 9: {
                KioskActivity activity = (KioskActivity) target;
                // A missing hint view is skipped rather than failing, so the step can run before
                // or after the view exists.
                if (activity.hintView != null) {
                    activity.hintView.setVisibility(View.GONE);
                }
                return;
            }
            case 10: {
                JobElement job = (JobElement) target;
                // A context without a job has nothing to cancel.
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            default: {
                View view = (View) target;
                // The input manager is looked up from the view's own context on every run, so the
                // view must still be attached to a context.
                InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(view, 0);
            }
        }
    }
}
