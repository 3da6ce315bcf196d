// Stand-in for a renamed no-argument lambda with a kind switch, the one the first commit also names ExecutorConfig:
// kind 29 is the value of the import-folder listing (Wrapper kind 26), and names the folder it lists.
package unnamed;

public final class NoArgLambda extends ExecutorConfig implements kotlin.jvm.functions.Function0<Object> {
    public NoArgLambda(byte kind) {
        super(kind);
    }

    /**
     * Kind 29: the import folder, "import" in the app's own external files folder (reachable over USB without a
     * storage permission); null while no external storage is mounted.
     */
    @Override
    public Object getDirectory() {
        if (kind == 29) {
            return ServiceLocator.get().value.getExternalFilesDir("import");
        }
        return super.getDirectory();
    }

    /** Kind 29: the folder to list (getDirectory). */
    @Override
    public Object invoke() {
        if (kind == 29) {
            return getDirectory();
        }
        throw new IllegalStateException("NoArgLambda kind " + kind);
    }
}
