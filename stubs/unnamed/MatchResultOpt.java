// Stand-in for kotlin.text.MatchResult (renamed): one regex match and its groups.
package unnamed;

public final class MatchResultOpt {
    public final RegexMatch match;
    /** The groups of the match; group 0 is the whole match. */
    public final MatchGroupCollection groups;

    public MatchResultOpt(RegexMatch match) {
        this.match = match;
        this.groups = new MatchGroupCollection(match, (byte) 0);
    }

    /** groupValues: the whole match, then each group's text. */
    public GroupValues groupValues() {
        return new GroupValues(match);
    }
}
