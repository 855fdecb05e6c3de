/*
 * Type substitution backed by a map from type constructors to the projections that replace them.
 * Lookups return null for constructors that are not in the map, and the approximated flag is
 * stored exactly as given.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeSubstitutionMap extends TypeSubstitution {
    public final Map<TypeConstructor, TypeProjection> map;
    public final boolean approximated;

    public TypeSubstitutionMap(Map<TypeConstructor, ? extends TypeProjection> map, boolean approximated) {
        // The map is stored by reference, so later changes to the caller's map show through here.
        this.map = (Map<TypeConstructor, TypeProjection>) map;
        this.approximated = approximated;
    }

    @Override
    public boolean isApproximated() {
        return this.approximated;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    @Nullable
    public TypeProjection get(@NotNull TypeConstructor typeConstructor) {
        // A null key throws here, before the map is consulted.
        Intrinsics.checkNotNullParameter(typeConstructor, "key");
        return this.map.get(typeConstructor);
    }
}
