// Stand-in for Compose UI's Popup (renamed): a composes the popup content; this host has no separate popup window,
// so the content is composed in place.
package unnamed;

public final class cd {
    private cd() {
    }

    /** Popup(positionProvider, onDismissRequest, properties, content): composes content with composer. */
    public static void a(bm1 positionProvider, Object onDismissRequest, ju3 properties, qh1 content, ej1 composer, int changed, int defaults) {
        content.B(composer, Integer.valueOf(changed >> 9 & 0xe));
    }
}
