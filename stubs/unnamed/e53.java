// Stand-in for Compose UI text's MultiParagraph (renamed): h the paragraphs' infos, top to bottom.
package unnamed;

import java.util.List;

public final class e53 {
    public final List<wk3> h;

    public e53(List<wk3> paragraphInfos) {
        this.h = paragraphInfos;
    }
}
