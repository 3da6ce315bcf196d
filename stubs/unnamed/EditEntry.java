// Stand-in for Compose text's TextFieldValue as kept in the edit history: the edited text.
package unnamed;

public final class EditEntry {
    public final ag text;

    public EditEntry(ag text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the text only, where TextFieldValue also compares selection and composition.
        return other instanceof EditEntry && text.equals(((EditEntry) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
