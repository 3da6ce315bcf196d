// Stand-in for the Kotlin standard library's MatchResult.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }

    /** The whole match, then each group; a group that did not take part is "". */
    public List<String> getGroupValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
