// Stand-in for kotlinx-datetime's parsed-instant interface (renamed).
package unnamed;

public interface InstantConvertible {
    InstantValue toInstant();
}
