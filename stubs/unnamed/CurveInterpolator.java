// Stand-in for androidx.interpolator's FastOutLinearInInterpolator; the real one does the work.
package unnamed;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public final class CurveInterpolator extends FastOutLinearInInterpolator {
}
