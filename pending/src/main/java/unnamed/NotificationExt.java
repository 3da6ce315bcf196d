package unnamed;

public class NotificationExt {
}
