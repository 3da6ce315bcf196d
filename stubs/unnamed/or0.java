// Stand-in for the renamed receiver scope a mutation block runs in (as MutatorMutex.mutateWith passes it).
package unnamed;

public interface or0 {
}
