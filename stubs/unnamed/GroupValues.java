// Stand-in for the Kotlin standard library's MatchResult.groupValues list (renamed): the whole match, then each group.
package unnamed;

import java.util.AbstractList;

public final class GroupValues extends AbstractList<String> {
    public final RegexMatch match;

    public GroupValues(RegexMatch match) {
        this.match = match;
    }

    /** Group index of the match; a group that took no part is "". */
    @Override
    public String get(int index) {
        String group = match.matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }
}
