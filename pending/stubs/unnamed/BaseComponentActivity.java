// Stand-in for androidx.activity.ComponentActivity (renamed): the activity base the app's activities extend.
package unnamed;

import android.app.Activity;

public class BaseComponentActivity extends Activity {
}
