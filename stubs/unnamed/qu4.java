// Stand-in for kotlin-reflect's SourceElement (renamed): a is NO_SOURCE.
package unnamed;

public interface qu4 {
    qu4 a = new qu4() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
