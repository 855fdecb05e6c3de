/*
 * Builds fixed lookup tables, once in a static initializer, that link eight builtin property paths
 * to the member names that back them: enum name and ordinal, collection and map size, char
 * sequence length, and map keys, values and entries. The forward map is built first. The reverse
 * map, the key set and the short-name set are all derived from it, so the order of the static
 * steps matters. Readers get immutable-by-convention statics and no instance state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class BuiltinPropertyMaps {
    @NotNull
    public static final BuiltinPropertyMaps INSTANCE = new BuiltinPropertyMaps();
    
    /**
     * Maps builtin properties to the names of the members that back them.
     */
    @NotNull
    public static final Map<TypeRef, IdentifierName> builtinPropertyNames;
    @NotNull
    public static final Map<IdentifierName, List<IdentifierName>> reverseBuiltinPropertyNames;
    @NotNull
    public static final Set<TypeRef> builtinPropertyKeys;
    @NotNull
    public static final Set<IdentifierName> builtinPropertyShortNames;
    
    static {
        // The array length must match the eight pairs filled below, or mapOf would see a null
        // slot.
        Pair[] pairs = new Pair[8];
        UncheckedTypeRef enumType = BuiltIns.FqNames.enumType;
        pairs[0] = new Pair<>(CommonUtils.unsafeChild(enumType, "name"), IdentifierName.identifier("name"));
        pairs[1] = new Pair<>(CommonUtils.unsafeChild(enumType, "ordinal"), IdentifierName.identifier("ordinal"));
        pairs[2] = new Pair<>(CommonUtils.child(BuiltIns.FqNames.collectionType, "size"), IdentifierName.identifier("size"));
        TypeRef mapType = BuiltIns.FqNames.mapType;
        pairs[3] = new Pair<>(CommonUtils.child(mapType, "size"), IdentifierName.identifier("size"));
        pairs[4] = new Pair<>(CommonUtils.unsafeChild(BuiltIns.FqNames.charSequenceType, "length"), IdentifierName.identifier("length"));
        // The backing name differs from the property name here: keys maps to keySet, and entries
        // maps to entrySet.
        pairs[5] = new Pair<>(CommonUtils.child(mapType, "keys"), IdentifierName.identifier("keySet"));
        pairs[6] = new Pair<>(CommonUtils.child(mapType, "values"), IdentifierName.identifier("values"));
        pairs[7] = new Pair<>(CommonUtils.child(mapType, "entries"), IdentifierName.identifier("entrySet"));
        builtinPropertyNames = MapsKt.mapOf(pairs);
        Iterable entries = builtinPropertyNames.entrySet();
        ArrayList shortNamePairs = new ArrayList<>(CommonUtils.collectionSizeOrDefault(entries, 10));
        // Each forward entry is turned into a pair of the path's short name and its backing member
        // name.
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            shortNamePairs.add(new Pair<>(((TypeRef) entry.getKey()).shortName(), entry.getValue()));
        }
        // Groups the short names by backing member name in insertion order, and keeps duplicates.
        // For example, the list under size holds size twice: once from the collection path and
        // once from the map path.
        Map destination = new LinkedHashMap<>();
        for (Pair element : (ArrayList<Pair>) shortNamePairs) {
            IdentifierName key = (IdentifierName) element.getSecond();
            Object names = destination.get(key);
            if (names == null) {
                names = new ArrayList<>();
                destination.put(key, names);
            }
            ((List) names).add(element.getFirst());
        }
        reverseBuiltinPropertyNames = destination;
        // Taken from the forward map's keys, so it holds the same eight paths.
        builtinPropertyKeys = builtinPropertyNames.keySet();
        Collection shortNames = new ArrayList<>(CommonUtils.collectionSizeOrDefault(builtinPropertyKeys, 10));
        Iterator<TypeRef> iterator = builtinPropertyKeys.iterator();
        while (iterator.hasNext()) {
            shortNames.add(iterator.next().shortName());
        }
        // toSet drops repeats, so the collection and map size paths add a single size entry.
        builtinPropertyShortNames = CollectionsKt.toSet(shortNames);
    }
}
