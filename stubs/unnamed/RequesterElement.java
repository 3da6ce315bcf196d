// Stand-in for Compose UI's FocusRequesterElement (renamed): the modifier element binding a FocusRequester to its node.
package unnamed;

public final class RequesterElement implements UiModifier {
    public final RequesterRef requester;

    public RequesterElement(RequesterRef requester) {
        this.requester = requester;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequesterElement && ((RequesterElement) other).requester == requester;
    }

    @Override
    public int hashCode() {
        return requester.hashCode();
    }
}
