// Stand-in for androidx.activity.ComponentActivity (renamed): the activity base the app's activities extend.
package unnamed;

public class BaseComponentActivity extends HostActivity {
}
