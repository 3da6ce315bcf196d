/*
 * Annotated, named result that can be duplicated, reversed, and applied to a visitor.
 */
package unnamed;

public interface ChainedResult extends Annotated {
    ChainedResult duplicate();

    Object applyTo(Visitor visitor, Object data);

    SymbolName getName();

    ChainedResult reverse();
}
