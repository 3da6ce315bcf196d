// Stand-in for kotlin-reflect's JavaResolverComponents as the type resolver reads them.
package unnamed;

public final class ResolverComponents {
    public final Module module;
    public final FunctionRegistry functions;
    public final StorageModel storage;
    public final ClassResolution classResolution;

    public ResolverComponents(Module module, FunctionRegistry functions, StorageModel storage, ClassResolution classResolution) {
        this.module = module;
        this.functions = functions;
        this.storage = storage;
        this.classResolution = classResolution;
    }

    /** The module descriptor: its built-ins. */
    public static final class Module {
        public final BuiltInsModel builtIns;

        public Module(BuiltInsModel builtIns) {
            this.builtIns = builtIns;
        }
    }

    /** The Java class finder. */
    public static final class ClassResolution {
        public Object resolver;
    }
}
