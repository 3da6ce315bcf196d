// Stand-in for the result lambda of androidx.profileinstaller's DeviceProfileWriter: run on the writer's executor, it hands a result code and its data to the diagnostics callback.
package unnamed;

import java.io.Serializable;

public final class EventTask implements Runnable {
    public final AssetLoader loader;
    public final int code;
    public final Serializable data;

    public EventTask(AssetLoader loader, int code, Serializable data) {
        this.loader = loader;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        ((DiagnosticsSink) loader.source).onResultReceived(code, data);
    }
}
