/*
 * Holds one candidate's identifier, name, size and modification time as a value that cannot change
 * after construction, with equality, hashing and a readable form all built from these four fields.
 */
package unnamed;

public final class Candidate {

    public final String id;
    public final String name;
    public final long size;
    public final long modifiedAt;
    public Candidate(String str, String str2, long j, long j2) {
        this.id = str;
        this.name = str2;
        this.size = j;
        this.modifiedAt = j2;
    }

    /**
     * Equal only when all four fields match; id and name are dereferenced, so both must be
     * non-null here and in hashCode.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Candidate)) {
                return false;
            }
            Candidate other = (Candidate) obj;
            if (!id.equals(other.id) || !name.equals(other.name) || size != other.size || modifiedAt != other.modifiedAt) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Equal candidates hash alike because the same four fields feed the hash.
        return Long.hashCode(this.modifiedAt) + Strings.hashCombine(HashCodes.hashCombine(this.id.hashCode() * 31, 31, this.name), 31, this.size);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Candidate(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", modifiedAt=");
        sb.append(this.modifiedAt);
        sb.append(")");
        return sb.toString();
    }
}
