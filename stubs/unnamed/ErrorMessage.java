// Stand-in for an HMS error message entry (text and wiki link); only the members the app calls.
package unnamed;

public final class ErrorMessage {

    public final String message;
    public final String wikiUrl;

    public ErrorMessage(String message, String wikiUrl) {
        this.message = message;
        this.wikiUrl = wikiUrl;
    }
}
