/*
 * Tests Kotlin-model helpers: name construction and checks, built-in property maps, a delegating
 * type and member scope, a substitution map, an annotation argument and a renderer options
 * property that honours a lock. Scope delegation is observed through a dynamic Proxy MemberScope.
 * The proxy logs each method name and returns one fixed name set for Set-returning methods and
 * null otherwise. Small nested classes supply a concrete type, a type wrapper and a forwarding
 * scope for these checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.junit.Test;

public class LibKotlinModelTest {

    @Test
    public void identifierNamesAreMadeCheckedAndOrdered() {
        // A valid identifier rejects dots, angle brackets and the empty string.
        // guessByFirstCharacter marks a name special only when it starts with '<'.
        IdentifierName name = IdentifierName.identifier("size");
        assertEquals("size", name.getIdentifier());
        assertTrue(IdentifierName.special("<init>").special);
        assertTrue(IdentifierName.guessByFirstCharacter("<this>").special);
        assertFalse(IdentifierName.guessByFirstCharacter("this").special);
        assertTrue(IdentifierName.isValidIdentifier("length"));
        assertFalse(IdentifierName.isValidIdentifier("a.b"));
        assertFalse(IdentifierName.isValidIdentifier("<a>"));
        assertFalse(IdentifierName.isValidIdentifier(""));
        assertEquals(IdentifierName.identifier("size"), name);
        assertEquals(IdentifierName.identifier("size").hashCode(), name.hashCode());
        // Equality includes the special flag, so the same text "size" with special set to true is
        // a different name.
        assertNotEquals(new IdentifierName("size", true), name);
        // Names are ordered by text, so "a" sorts before "size".
        assertTrue(IdentifierName.identifier("a").compareTo(name) < 0);

        // The exception messages are checked word for word. This includes the null-name message,
        // which names the Kotlin reflection method.
        assertEquals("special name must start with '<': x",
                assertThrows(IllegalArgumentException.class, () -> IdentifierName.special("x")).getMessage());
        assertEquals("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/name/Name.identifier"
                + " must not be null",
                assertThrows(IllegalArgumentException.class, () -> IdentifierName.identifier(null)).getMessage());
        // getIdentifier refuses special names with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> IdentifierName.special("<init>").getIdentifier());
    }

    @Test
    public void builtinPropertyMapsNameTheBackingMembers() {
        // The map has eight entries. Each key is a fully qualified property path and each value is
        // the backing member name, for example Map.keys maps to keySet.
        Map<TypeRef, IdentifierName> names = BuiltinPropertyMaps.builtinPropertyNames;
        assertEquals(8, names.size());
        assertEquals(IdentifierName.identifier("keySet"), names.get(new TypeRef("kotlin.collections.Map.keys")));
        assertEquals(IdentifierName.identifier("name"), names.get(new TypeRef("kotlin.Enum.name")));
        // In the reverse map, the list for size holds two entries, both size.
        assertEquals(List.of(IdentifierName.identifier("size"), IdentifierName.identifier("size")),
                BuiltinPropertyMaps.reverseBuiltinPropertyNames.get(IdentifierName.identifier("size")));
        // The short-name set has seven members, one fewer than the map's eight entries.
        assertEquals(7, BuiltinPropertyMaps.builtinPropertyShortNames.size());
        assertTrue(BuiltinPropertyMaps.builtinPropertyShortNames.contains(IdentifierName.identifier("entries")));
    }

    @Test
    public void delegatingTypeAndScopeAskTheirDelegates() {
        List<String> asked = new ArrayList<>();
        Set<IdentifierName> names = Set.of(IdentifierName.identifier("size"));
        MemberScope inner = (MemberScope) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MemberScope.class}, (proxy, method, args) -> {
                    asked.add(method.getName());
                    // Set-returning methods get the shared names set back, so name queries can be
                    // checked by identity. Every other call yields null.
                    return method.getReturnType() == Set.class ? names : null;
                });
        SimpleType base = new SimpleType(inner);
        // The wrapper answers every getter from base, including isInline, which SimpleType fixes
        // at true.
        Wrapped type = new Wrapped(base);
        assertSame(base.constructor, type.getConstructor());
        assertSame(base.annotations, type.getAnnotations());
        assertSame(base.arguments, type.getArguments());
        assertSame(inner, type.getMemberScope());
        assertTrue(type.isInline());
        // SimpleType.refineType returns itself, so refining the wrapper gives a Wrapped whose
        // delegate is still base.
        assertSame(base, ((Wrapped) type.refineType(new KotlinTypeRefiner())).delegate);

        // There are two forwarding layers. The asked list below shows that each call crossed both
        // and reached the proxy exactly once, in call order.
        DelegatingMemberScope outer = new Forwarding(new Forwarding(inner));
        IdentifierName name = IdentifierName.identifier("size");
        LookupLocation location = new LookupLocation() {};
        assertSame(names, outer.getVariableNames());
        assertSame(names, outer.getFunctionNames());
        assertSame(names, outer.getClassifierNames());
        outer.getContributedVariables(name, location);
        outer.getContributedFunctions(name, location);
        assertNull(outer.getContributedClassifier(name, location));
        outer.getContributedDescriptors(new DescriptorKindFilter(1), n -> true);
        assertEquals(List.of("getVariableNames", "getFunctionNames", "getClassifierNames", "getContributedVariables", "getContributedFunctions", "getContributedClassifier", "getContributedDescriptors"), asked);
        // unwrapMemberScope goes past both Forwarding layers and returns the proxy itself.
        assertSame(inner, outer.unwrapMemberScope());
    }

    @Test
    public void substitutionsAnnotationArgumentsAndLockedOptions() {
        TypeConstructor key = new TypeConstructor() {};
        TypeProjection projection = new TypeProjection() {};
        // The true flag passed here is what isApproximated reports.
        TypeSubstitutionMap substitution = new TypeSubstitutionMap(Map.of(key, projection), true);
        assertSame(projection, substitution.get(key));
        // An unknown constructor gives null rather than an exception.
        assertNull(substitution.get(new TypeConstructor() {}));
        assertTrue(substitution.isApproximated());
        assertFalse(substitution.isEmpty());

        // JUnit's Test annotation carries a Retention annotation, which serves here as a real
        // Annotation instance.
        Annotation annotation = Test.class.getAnnotation(java.lang.annotation.Retention.class);
        AnnotationArgument argument = new AnnotationArgument(IdentifierName.identifier("value"), annotation);
        // createAnnotationValue wraps the very same annotation instance in a
        // ReflectAnnotationModel.
        assertSame(annotation, ((ReflectAnnotationModel) argument.createAnnotationValue()).annotation);
        assertEquals("value", argument.name.asString());

        DescriptorRendererOptionsImpl options = new DescriptorRendererOptionsImpl();
        ReadOnlyOptionsProperty property = new ReadOnlyOptionsProperty(true, true, options);
        // The property only needs some KProperty instance, and every method on this proxy returns
        // null.
        KProperty<?> verbose = (KProperty<?>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {KProperty.class}, (proxy, method, args) -> null);
        property.setValue(options, verbose, false);
        assertEquals(false, property.getValue(options, verbose));
        // Once the options are locked, setValue throws IllegalStateException and the earlier value
        // false stays in place.
        options.isLocked = true;
        assertThrows(IllegalStateException.class, () -> property.setValue(options, verbose, true));
        assertEquals(false, property.getValue(options, verbose));
    }

    /**
     * A concrete type with fixed annotations, constructor and a single argument, plus the given
     * scope. Both refine methods return this object itself.
     */
    private static final class SimpleType extends AbstractKotlinType {
        final Annotations annotations = new Annotations() {};
        final TypeConstructor constructor = new TypeConstructor() {};
        final List<TypeProjection> arguments = List.of(new TypeProjection() {});
        final MemberScope scope;

        SimpleType(MemberScope scope) {
            this.scope = scope;
        }

        @Override
        public Annotations getAnnotations() {
            return annotations;
        }

        @Override
        public TypeConstructor getConstructor() {
            return constructor;
        }

        @Override
        public List<TypeProjection> getArguments() {
            return arguments;
        }

        @Override
        public boolean isInline() {
            return true;
        }

        @Override
        public MemberScope getMemberScope() {
            return scope;
        }

        @Override
        public ClassDescriptorHolder refineType(KotlinTypeRefiner kotlinTypeRefiner) {
            return this;
        }

        @Override
        public MemberScopeHolder refineScope(KotlinTypeRefiner kotlinTypeRefiner) {
            return this;
        }
    }

    /**
     * replaceDelegate builds a new wrapper instead of changing this one, so the result of
     * refineType can be checked through its delegate field.
     */
    private static final class Wrapped extends DelegatingType {
        final AbstractKotlinType delegate;

        Wrapped(AbstractKotlinType delegate) {
            this.delegate = delegate;
        }

        @Override
        public AbstractKotlinType getDelegate() {
            return delegate;
        }

        @Override
        public DelegatingType replaceDelegate(AbstractKotlinType delegate) {
            return new Wrapped(delegate);
        }
    }

    /**
     * Supplies only the delegate; every forwarded call comes from DelegatingMemberScope.
     */
    private static final class Forwarding extends DelegatingMemberScope {
        private final MemberScope delegate;

        Forwarding(MemberScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public MemberScope getDelegate() {
            return delegate;
        }
    }
}
