/*
 * Supplies package fragments for a module, building each one on demand and caching it in a
 * concurrent map keyed by package name. getPackageFragment wraps the name in a key paired with a
 * deferred action and asks packageFragments for the result; collectInto and collectFrom both go
 * through it. accepts returns false for every scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyPackageFragmentProvider implements MetadataCollector {
    public final DocumentBackup storage;
    public final CachingFunction packageFragments;

    public LazyPackageFragmentProvider(ModuleContext moduleContext) {
        // storage keeps the module context as `first`, which toString reads back.
        this.storage = new DocumentBackup(
                moduleContext,
                ResolverDefaults.DEFAULT,
                new TaggedFactory((byte) 1), null, (byte) 2
        );
        BaseResolver resolver = moduleContext.resolver;
        this.packageFragments = new CachingFunction(resolver, new ConcurrentHashMap<>(3, 1.0f, 2), new TaggedStrategy((byte) 3), (byte) 0);
    }

    @Override
    public final boolean accepts(LookupScope scope) {
        // getClass serves as a null check and throws NullPointerException for a null scope.
        scope.getClass();
        return false;
    }

    @Override
    public final void collectInto(LookupScope scope, ArrayList arrayList) {
        scope.getClass();
        arrayList.add(getPackageFragment((Scope) scope));
    }

    public final PackageFragment getPackageFragment(Scope fqName) {
        fqName.getClass();
        ScopeKey classId = new ScopeKey(fqName);
        DeferredCall action = new DeferredCall((byte) 16, this, classId, false);
        // The key pairs the package name with the action that builds its fragment, and
        // packageFragments receives both.
        KeyedRequest key = new KeyedRequest(fqName, action);
        Object result = this.packageFragments.execute(key);
        // A null result is reported with code 3 and then `throw null` raises NullPointerException,
        // so callers never receive null.
        if (result == null) {
            CachingFunction.reportNull(3);
            throw null;
        }
        return (PackageFragment) result;
    }

    @Override
    public final Collection collectFrom(LookupScope packageName, Callback2 nameFilter) {
        packageName.getClass();
        // Subpackages are computed on request; a null list becomes the shared EmptyList.
        List fragments = (List) getPackageFragment((Scope) packageName).subpackages.compute();
        if (fragments == null) {
            return EmptyList.INSTANCE;
        }
        return fragments;
    }

    @Override
    public final String toString() {
        // storage.first must hold the ModuleContext, or this cast throws ClassCastException.
        return "LazyJavaPackageFragmentProvider of module " + ((ModuleContext) this.storage.first)
                .module;
    }
}
