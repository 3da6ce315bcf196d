package unnamed;

public class DeviceWatcher {
}
