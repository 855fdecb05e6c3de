package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Name of a declaration. Special names, made by the compiler, start with '<'.
 */
public final class IdentifierName implements Comparable {
    public static boolean isValidIdentifier(@NotNull String str) {
        if (str == null) {
            throwNotNullViolation(4);
            throw null;
        } else if (str.isEmpty() || str.startsWith("<")) {
            return false;
        } else {
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (c == '.' || c == '/' || c == '\\') {
                    return false;
                }
            }
            return true;
        }
    }

    @NotNull
    public final String name;
    public final boolean special;

    @Override
    public String toString() {
        return this.name;
    }

    public IdentifierName(@NotNull String str, boolean special) {
        if (str == null) {
            throwNotNullViolation(0);
            throw null;
        }
        this.name = str;
        this.special = special;
    }

    @NotNull
    public static IdentifierName identifier(@NotNull String str) {
        if (str == null) {
            throwNotNullViolation(3);
            throw null;
        }
        return new IdentifierName(str, false);
    }

    @Override
    public int compareTo(Object o) {
        IdentifierName other = (IdentifierName) o;
        return this.name.compareTo(other.name);
    }

    public int hashCode() {
        return (this.special ? 1 : 0) + (this.name.hashCode() * 31);
    }

    @NotNull
    public static IdentifierName special(@NotNull String str) {
        if (str == null) {
            throwNotNullViolation(5);
            throw null;
        } else if (str.startsWith("<")) {
            return new IdentifierName(str, true);
        } else {
            throw new IllegalArgumentException(ReportBuilder.concat("special name must start with '<': ", str));
        }
    }

    @NotNull
    public String asString() {
        String str = this.name;
        if (str != null) {
            return str;
        }
        throwNotNullViolation(1);
        throw null;
    }

    public static void throwNotNullViolation(int i) {
        boolean returnViolation = i == 1 || i == 2;
        String format = !returnViolation ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[!returnViolation ? 3 : 2];
        objArr[0] = !returnViolation ? "name" : "kotlin/reflect/jvm/internal/impl/name/Name";
        if (i == 1) {
            objArr[1] = "asString";
        } else if (i == 2) {
            objArr[1] = "getIdentifier";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/name/Name";
        }
        switch (i) {
            case 1:
            case 2:
                break;
            case 3:
                objArr[2] = "identifier";
                break;
            case 4:
                objArr[2] = "isValidIdentifier";
                break;
            case 5:
                objArr[2] = "special";
                break;
            case 6:
                objArr[2] = "guessByFirstCharacter";
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        String message = String.format(format, objArr);
        throw returnViolation ? new IllegalStateException(message) : new IllegalArgumentException(message);
    }

    @NotNull
    public static IdentifierName guessByFirstCharacter(@NotNull String str) {
        if (str == null) {
            throwNotNullViolation(6);
            throw null;
        }
        if (str.startsWith("<")) {
            return special(str);
        }
        return identifier(str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentifierName)) {
            return false;
        }
        IdentifierName identifierName = (IdentifierName) obj;
        if (this.special != identifierName.special) {
            return false;
        }
        return this.name.equals(identifierName.name);
    }

    @NotNull
    public String getIdentifier() {
        if (!this.special) {
            return asString();
        }
        throw new IllegalStateException("not identifier: " + this);
    }
}
