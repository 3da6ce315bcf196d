// Stand-ins for kotlin-reflect internals the merged file calls (renamed: KClassImpl's supertypes and members,
// createType, ModuleDescriptor class lookup by ClassId, LookupLocation); classes are read through Java reflection.
package unnamed

/** A Kotlin class reference over its Java class. */
class KotlinClassRef(@JvmField val jClass: Class<*>) {
    /** The direct supertypes: the superclass and the interfaces. */
    fun supertypes(): List<KotlinClassRef> {
        val result = ArrayList<KotlinClassRef>()
        jClass.superclass?.let { result.add(KotlinClassRef(it)) }
        for (type in jClass.interfaces) {
            result.add(KotlinClassRef(type))
        }
        return result
    }

    /** The declared members: methods and fields. */
    fun members(): List<Any> = jClass.declaredMethods.toList() + jClass.declaredFields.toList()

    override fun equals(other: Any?): Boolean = other is KotlinClassRef && other.jClass == jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "class " + jClass.name
}

/** A member the caller filters for. */
interface MatchingMember

/** kind 1: the direct supertypes of a class reference. */
class NeighborLambda(@JvmField val kind: Byte) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as KotlinClassRef).supertypes()
}

/** A class's type parameter. */
class TypeParameterRef(@JvmField val name: String, @JvmField val owner: KotlinClassRef)

/** A type built from a classifier and its arguments. */
class CreatedType(@JvmField val classifier: Any, @JvmField val arguments: List<Any?>, @JvmField val nullable: Boolean) {
    override fun equals(other: Any?): Boolean =
        other is CreatedType && other.classifier == classifier && other.arguments == arguments && other.nullable == nullable

    override fun hashCode(): Int = classifier.hashCode() * 31 + arguments.hashCode()
}

/** KTypeProjection. */
class TypeProjectionRef(@JvmField val type: CreatedType?, @JvmField val variance: VarianceKind?) {
    override fun equals(other: Any?): Boolean = other is TypeProjectionRef && other.type == type && other.variance == variance

    override fun hashCode(): Int = (type?.hashCode() ?: 0) * 31 + (variance?.hashCode() ?: 0)
}

/** Graph searches and type helpers merged under one name. */
object SharedFunctions {
    /** Whether a node reachable from start (neighbors gives a node's next nodes) matches predicate. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun anyReachable(start: List<*>, neighborsFn: Any, predicateFn: Any): Boolean {
        val neighbors = neighborsFn as (Any?) -> Any?
        val predicate = predicateFn as (Any?) -> Any?
        val seen = HashSet<Any?>()
        val queue = ArrayDeque<Any?>(start)
        while (queue.isNotEmpty()) {
            val node = queue.removeFirst()
            if (!seen.add(node)) {
                continue
            }
            if (predicate.invoke(node) == true) {
                return true
            }
            for (next in neighbors.invoke(node) as Iterable<*>) {
                queue.addLast(next)
            }
        }
        return false
    }

    @JvmStatic
    fun typeParametersOf(type: KotlinClassRef): List<TypeParameterRef> =
        type.jClass.typeParameters.map { TypeParameterRef(it.name, type) }

    /** Runs a selection container's content. */
    @JvmStatic
    fun decorateContent(controller: SelectionController, content: ComposableBlock, composer: UiComposer, changed: Int) {
        content.invoke(composer, changed shr 3 and 0xe)
    }
}

/** LookupLocation: where a lookup comes from. */
enum class LookupLocation { FROM_DESERIALIZATION, NO_LOCATION }

/** A scope classifiers are looked up in by name. */
interface ClassifierLookupScope {
    fun classifierNamed(name: SimpleName, location: LookupLocation): ClassifierDesc?
}

/** A package as a module sees it. */
interface PackageView {
    val scope: ClassifierLookupScope
}

/** ModuleDescriptor: its capabilities and packages. */
interface ModuleInfo {
    fun capability(key: Any?): Any?

    fun packageOf(path: Any?): PackageView
}

/** A class's name relative to its package. */
class RelativeName(@JvmField val fqPath: String)

/** ClassId: package and relative class name. */
class ClassLocator(@JvmField val packagePath: String, @JvmField val relativePath: RelativeName) {
    /** The id of the class this one is nested in, or null for a top-level class. */
    fun outer(): ClassLocator? {
        val dot = relativePath.fqPath.lastIndexOf('.')
        return if (dot < 0) null else ClassLocator(packagePath, RelativeName(relativePath.fqPath.substring(0, dot)))
    }
}

/** FqName's path segments. */
object QualifiedPath {
    @JvmStatic
    fun segments(path: String): List<SimpleName> =
        if (path.isEmpty()) emptyList() else path.split('.').map { SimpleName.of(it) }
}

/** NotFoundClasses' MockClassDescriptor: a class the module lacks, with no supertypes and no nested classes. */
class MissingClassInfo(@JvmField val locator: ClassLocator, @JvmField val typeParameterCounts: List<*>) : ClassDesc, ReceiverParam {
    override fun typeConstructor(): TypeCtor = object : TypeCtor {
        // One type parameter per count of the class itself (the first entry), as NotFoundClasses names them.
        override fun parameters(): List<*> =
            List(((typeParameterCounts.firstOrNull() as? Number)?.toInt()) ?: 0) { "T$it" }

        override fun supertypes(): Collection<*> = emptyList<Any>()
    }

    override fun innerScope(): ClassifierLookupScope = object : ClassifierLookupScope {
        override fun classifierNamed(name: SimpleName, location: LookupLocation): ClassifierDesc? = null
    }

    override fun getThisAsReceiver(): ReceiverParam = this

    override fun fqName(): QualifiedName = QualifiedName(
        if (locator.packagePath.isEmpty()) locator.relativePath.fqPath else locator.packagePath + "." + locator.relativePath.fqPath)

    /** A class the module lacks was made without its module, so it has no built-ins to give. */
    override fun getBuiltIns(): BuiltInsModel = throw UnsupportedOperationException("class " + fqName().name + " (not found) has no module")
}
