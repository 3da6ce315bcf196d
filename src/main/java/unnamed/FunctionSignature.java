/*
 * Describes a function signature whose varargs flag the constructor always sets to true, which
 * isSupported reports. equals accepts only another FunctionSignature with the same serial name,
 * type parameters, element count and per-element names and types.
 */
package unnamed;

import java.util.Arrays;

public final class FunctionSignature extends MethodSignatureBase {
    public final boolean varargs;

    @Override
    public final boolean isSupported() {
        return this.varargs;
    }

    public FunctionSignature(String name, UnsupportedSerializer serializer) {
        super(name, serializer, 1);
        this.varargs = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FunctionSignature)) {
            return false;
        } else {
            SignatureParam that = (SignatureParam) other;
            String thatName = that.getName();
            if (!this.serialName.equals(thatName)) {
                return false;
            }

            FunctionSignature signature = (FunctionSignature) other;
            // The other signature must also be varargs, and both typeParameters values, taken as
            // SignatureParam arrays, must match entry by entry under Arrays.equals.
            if (!signature.varargs || !Arrays.equals((SignatureParam[]) this.typeParameters.getValue(), (SignatureParam[]) signature.typeParameters.getValue())) {
                return false;
            }

            int thatCount = that.getSize();
            int count = this.elementsCount;
            if (count != thatCount) {
                return false;
            }

            // Elements are compared pairwise by position, names first and then types, through
            // pv1.h; the first difference returns false.
            for (int index = 0; index < count; index++) {
                if (!pv1.h(this.getElement(index).getName(), that.getElement(index).getName())
                        || !pv1.h(this.getElement(index).getType(), that.getElement(index).getType())) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Derived only from the base class hash, scaled by 31; the varargs flag, always true here,
        // adds nothing.
        return super.hashCode() * 31;
    }
}
