/*
 * Static helpers over java.lang.reflect.Type. a finds the element type of a collection type with
 * help from ib.b_2, b compares two Types structurally, and c reduces a Type to a raw Class. b and
 * c recurse through component types, wildcard bounds and owner types.
 */
package hb;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class o {
  public static Type a(Type context) {
    if (!Collection.class.isAssignableFrom(Collection.class)) {
      throw new IllegalArgumentException();
    }
    // context is resolved against Collection through the ib.b_2 helpers. A wildcard result is
    // replaced by its first upper bound before the check for a parameterized type.
    Type collectionType = ib.b_2.c(context, Collection.class, Collection.class);
    Type collectionType2 = ib.b_2.f(context, Collection.class, collectionType,
                                      new LinkedHashSet());
    if (collectionType2 instanceof WildcardType) {
      collectionType2 = ((WildcardType) collectionType2).getUpperBounds()[0];
    }
    if (collectionType2 instanceof ParameterizedType) {
      // Example: a type resolving to Collection<String> yields String. A raw or unresolved result
      // yields Object.class.
      return ((ParameterizedType) collectionType2).getActualTypeArguments()[0];
    }
    return Object.class;
  }

  /**
   * Returns true if {@code a} and {@code b} are equal.
   */
  public static boolean b(Type a, Type b) {
    // Identity also covers two nulls. A null a with a non-null b matches no branch and returns
    // false.
    if (a == b) {
      return true;
    } else if (a instanceof Class) {
      // Class already specifies equals().
      if (b instanceof GenericArrayType) {
        // Example: String[].class equals a generic array whose component is String. A non-array
        // Class has a null component type, which only matches null.
        return b(((Class) a).getComponentType(), ((GenericArrayType) b).getGenericComponentType());
      } else return a.equals(b);
    } else if (a instanceof ParameterizedType) {
      if (!(b instanceof ParameterizedType)) {
        return false;
      }
      // Check that the type args are consistent.
      ParameterizedType pa = (ParameterizedType) a;
      ParameterizedType pb = (ParameterizedType) b;
      // For ib.b_2.b_3 instances, the arguments are read from their field c instead of through
      // getActualTypeArguments.
      Type[] aTypeArguments = pa instanceof ib.b_2.b_3
          ? ((ib.b_2.b_3) pa).c
          : pa.getActualTypeArguments();
      Type[] bTypeArguments = pb instanceof ib.b_2.b_3
          ? ((ib.b_2.b_3) pb).c
          : pb.getActualTypeArguments();
      // Owners are compared with b, so two null owners match. Type arguments use each element's
      // equals through Arrays.equals, not this method.
      return b(pa.getOwnerType(), pb.getOwnerType()) && pa.getRawType().equals(pb.getRawType()) && Arrays.equals(aTypeArguments, bTypeArguments);
    } else if (a instanceof GenericArrayType) {
      if (b instanceof Class) {
        // Mirrors the Class-versus-array case with the operands swapped, so the comparison is
        // symmetric.
        return b(((Class) b).getComponentType(), ((GenericArrayType) a).getGenericComponentType());
      }
      if (!(b instanceof GenericArrayType)) {
        return false;
      }
      GenericArrayType ga = (GenericArrayType) a;
      GenericArrayType gb = (GenericArrayType) b;
      return b(ga.getGenericComponentType(), gb.getGenericComponentType());
    } else if (a instanceof WildcardType) {
      if (!(b instanceof WildcardType)) {
        return false;
      }
      WildcardType wa = (WildcardType) a;
      WildcardType wb = (WildcardType) b;
      // Two wildcards are equal only when both their upper and lower bound arrays are element-wise
      // equal.
      return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
              && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
    } else if (a instanceof TypeVariable) {
      if (!(b instanceof TypeVariable)) {
        return false;
      }
      TypeVariable va = (TypeVariable) a;
      TypeVariable vb = (TypeVariable) b;
      // Type variables match when they come from the very same generic declaration, by identity,
      // and have the same name.
      return va.getGenericDeclaration() == vb.getGenericDeclaration()
          && va.getName().equals(vb.getName());
    } else {
      return false; // This isn't a type we support!
    }
  }

  public static Class<?> c(Type type) {
    if (type instanceof Class) {
      return (Class) type;
    } else if (type instanceof ParameterizedType) {
      ParameterizedType parameterizedType = (ParameterizedType) type;
      return (Class) parameterizedType.getRawType();
    } else if (type instanceof GenericArrayType) {
      GenericArrayType genericArrayType = (GenericArrayType) type;
      // A zero-length array of the erased component yields the array class; for example,
      // List<String>[] becomes List[].class.
      return Array.newInstance(c(genericArrayType.getGenericComponentType()), 0).getClass();
    } else if (type instanceof TypeVariable) {
      // Type variables erase to Object without looking at their declared bounds.
      return Object.class;
    } else if (type instanceof WildcardType) {
      // Example: ? extends Number gives Number, while ? super Integer gives Object, its default
      // upper bound.
      return c(((WildcardType) type).getUpperBounds()[0]);
    } else {
      // A null type also ends here and is reported as "null" in the message.
      String className = type == null ? "null" : type.getClass().getName();
      throw new IllegalArgumentException("Expected a Class, ParameterizedType, or "
              + "GenericArrayType, but <" + type + "> is of type " + className);
    }
  }
}
