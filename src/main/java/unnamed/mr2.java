/*
 * Unchecked exception for an import refusal that carries only the message meant for the user.
 */
package unnamed;

/**
 * A file refused by the 3MF import (not a ZIP, or neither plates nor geometry); the message is
 * shown to the user.
 */
public final class mr2 extends IllegalArgumentException {
    public mr2(String message) {
        super(message);
    }
}
