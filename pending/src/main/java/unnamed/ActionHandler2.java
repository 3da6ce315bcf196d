/*
 * Hands one callback, G, to a shared uh2 state, and the kind byte fixed at construction picks what
 * it does. Kind 0 stores a jb2 on the object returned by state.d(). Kind 1 takes a c85 and resets
 * flags when its text differs. Kinds 2 and 3 pass the pp1 payload to state.r.J. Any other kind
 * writes a Boolean into state.q.
 */
package unnamed;

import kotlin.Unit;

/**
 * Behaviour depends on kind. Every branch but kind 3 returns Unit.INSTANCE whatever the work did.
 */
public final class ActionHandler2 implements nh1 {
    public final byte kind;
    public final uh2 state;

    public ActionHandler2(uh2 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object G(Object input) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        uh2 state = this.state;

        switch (kind) {
            case 0:
            {
                jb2 source = (jb2) input;
                q85 target = state.d();
                // When d() yields null the incoming jb2 is dropped with no error.
                if (target == null) {
                    return unit;
                }
                target.c = source;
                return unit;
            }
            case 1:
            {
                sl3 flag = state.t;
                c85 value = (c85) input;
                String newText = value.a.j;
                ag current = state.j;
                // A null state.j makes oldText null, so the pv1.h check then compares the new text
                // against null.
                String oldText = current != null ? current.j : null;
                if (!pv1.h(newText, oldText)) {
                    cm1 mode = cm1.None;
                    state.k.setValue(mode);
                    Boolean boolValue = (Boolean) flag.getValue();
                    // Only one flag is cleared: a true t is reset and s is left alone, otherwise s
                    // is set false; a null in t would throw NullPointerException on unboxing.
                    if (boolValue) {
                        flag.setValue(Boolean.FALSE);
                    } else {
                        state.s.setValue(Boolean.FALSE);
                    }
                }
                // Runs for every kind 1 input, whether or not the text changed, before the value
                // is forwarded to state.u.
                state.f(w85.b);
                state.e(w85.b);
                state.u.G(value);
                b54 owner = state.b;
                ed0 listener = owner.a;
                // With no listener on state.b the notification is skipped.
                if (listener != null) {
                    listener.s(owner, null);
                }
                return unit;
            }
            case 2:
            {
                state.r.J(((pp1) input).a);
                return unit;
            }
            case 3:
            {
                // Same call as kind 2, but J's own result is returned instead of Unit.
                return state.r.J(((pp1) input).a);
            }
            default:
            {
                // Every kind above 3 casts the input to Boolean, so any other type throws
                // ClassCastException.
                Boolean flag = (Boolean) input;
                state.q.setValue(flag);
                return unit;
            }
        }
    }
}
