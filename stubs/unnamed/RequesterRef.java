// Stand-in for Compose UI's FocusRequester (renamed): a handle a modifier is tagged with so focus can be requested for it.
package unnamed;

public final class RequesterRef {
}
