// Stand-in for androidx.activity's ComponentActivity as its result registry owner: results of started activities go to the registry.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class HostActivity extends Activity implements ResultRegistryOwner {
    public final ResultRegistry resultRegistry = new ResultRegistry(this);

    @Override
    public ResultRegistry getResultRegistry() {
        return resultRegistry;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
