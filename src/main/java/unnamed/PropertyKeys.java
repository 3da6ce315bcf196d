/*
 * Builds, once at class load, static tables linking built-in property names to the member names
 * they are read through: keyAliases maps each qualified property to its alias, groupedAliases
 * lists for each alias the short names that use it, keyNames holds the qualified properties and
 * keyNameList gathers their short names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class PropertyKeys {

	public static final Map keyAliases;
	public static final LinkedHashMap groupedAliases;
	public static final Set keyNames;
	public static final Set keyNameList;

	static {
		// Eleven pairs. Several owners map their size to the alias length, so aliases repeat
		// across entries while every key is distinct.
		keyAliases = CapacityUtils.mapOf(new JsonField(BuiltinNames.enumType.child(SimpleName.identifier("name")).toUnsafe(), NameConstants.enumEntryName), new JsonField(BuiltinNames.enumType.child(SimpleName.identifier("ordinal")).toUnsafe(), SimpleName.identifier("ordinal")), new JsonField(NameUtils.childOf(BuiltinNames.collectionType, "size"), SimpleName.identifier("size")), new JsonField(NameUtils.childOf(BuiltinNames.mapType, "size"), SimpleName.identifier("size")), new JsonField(BuiltinNames.charSequenceType.child(SimpleName.identifier("length")).toUnsafe(), SimpleName.identifier("length")), new JsonField(NameUtils.childOf(BuiltinNames.mapType, "keys"), SimpleName.identifier("keySet")), new JsonField(NameUtils.childOf(BuiltinNames.mapType, "values"), SimpleName.identifier("values")), new JsonField(NameUtils.childOf(BuiltinNames.mapType, "entries"), SimpleName.identifier("entrySet")), new JsonField(NameUtils.childOf(BuiltinNames.firstLengthOwner, "size"), SimpleName.identifier("length")), new JsonField(NameUtils.childOf(BuiltinNames.secondLengthOwner, "size"), SimpleName.identifier("length")), new JsonField(NameUtils.childOf(BuiltinNames.thirdLengthOwner, "size"), SimpleName.identifier("length")));
		final Set set = keyAliases.entrySet();
		ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(set, 10));
		for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
			final Map.Entry entry = (Map.Entry) iterator.next();
			// Each pair keeps only the short name of the key, so collection size and map size both
			// become size paired with alias size.
			arrayList.add(new JsonField(((Scope) entry.getKey()).qualifiedName.getShortName(), entry.getValue()));
		}
		// group the short property names by the name they are aliased to
		LinkedHashMap grouped = new LinkedHashMap();
		for (Object element : arrayList) {
			final JsonField pair = (JsonField) element;
			final SimpleName alias = (SimpleName) pair.second;
			// Worked example: alias length collects length from the char sequence entry plus size
			// three times from the three length owners; duplicates stay in the list.
			Object names = grouped.get(alias);
			if (names == null) {
				names = new ArrayList();
				grouped.put(alias, names);
			}
			((List) names).add((SimpleName) pair.first);
		}
		// The grouped map is copied into a map sized by CapacityUtils.mapCapacity, converting each
		// list with CollectionSorter.toList while keeping the insertion order of aliases.
		final int mapCapacity = CapacityUtils.mapCapacity(grouped.size());
		LinkedHashMap linkedHashMap = new LinkedHashMap<>(mapCapacity);
		for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
			linkedHashMap.put(entry.getKey(), CollectionSorter.toList((Iterable) entry.getValue()));
		}
		groupedAliases = linkedHashMap;
		final Collection accumulator = new LinkedHashSet();
		for (Map.Entry it : (Set<Map.Entry>) keyAliases.entrySet()) {
			String prefix = ClassMapping.TAG;
			accumulator.add(ClassMapping.mapToJava(((Scope) it.getKey()).parent().qualifiedName).asScope().child((SimpleName) it.getValue()));
		}
		keyNames = keyAliases.keySet();
		final Iterable iterable = (Iterable) keyNames;
		ArrayList shortNames = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
		Iterator keyIterator = iterable.iterator();

		while (keyIterator.hasNext()) {
			Object item = keyIterator.next();
			shortNames.add(((Scope) item).qualifiedName.getShortName());
		}

		// The short names include size several times; they pass through CollectionSorter.toSet to
		// form keyNameList.
		keyNameList = CollectionSorter.toSet((List) shortNames);
	}
}
