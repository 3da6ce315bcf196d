// Stand-in for Ktor's PartialContentConfig: the most ranges one request may ask for (10 unless set; it must stay positive).
package unnamed;

public final class PartialContentConfig {
    public final ObservableProperty maxRangeCount = new ObservableProperty(10) {
    };
}
