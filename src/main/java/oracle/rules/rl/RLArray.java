/*
 * Static helpers that treat an RLObject whose class has a component type as an array, with its
 * elements kept in the object's contents array. get, set and getLength first call checkArray, then
 * turn Java bounds errors into rule-language exceptions. newInstance turns an element class into
 * its array class and gives it fresh element storage.
 */
package oracle.rules.rl;

import oracle.rules.rl.analyze.ClassSymbolHelper;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLArrayIndexOutOfBoundsException;
import oracle.rules.rl.exceptions.RLArrayStoreException;
import oracle.rules.rl.exceptions.RLIllegalArgumentException;
import oracle.rules.rl.exceptions.RLNegativeArraySizeException;

//Convenience methods
public final class RLArray
{
  RLArray()
  {
  }

  /**
   * Each factory is built from the locale of the rule session that owns the class.
   */
  private static ExceptionFactory xf(RLClass rlc)
  {
    return new ExceptionFactory(rlc.getRuleSession().getLocale());
  }

  private static ExceptionFactory xf(RLObject object)
  {
    return xf(object.getRLClass());
  }

  private static void checkArray(RLObject object)
    throws RLIllegalArgumentException
  {
    if (!object.getRLClass().isArray())
      throw xf(object).createNotArrayException();
  }

  public static RLObject get(RLObject object, int i)
    throws RLIllegalArgumentException,
           RLArrayIndexOutOfBoundsException
  {
    checkArray(object);
    try {
      // The index is not checked beforehand; the Java bounds error is caught and rethrown with the
      // original as its cause.
      return (RLObject)object.contents[i];
    } catch (ArrayIndexOutOfBoundsException e) {
      throw xf(object).createArrayIndexOutOfBoundsException(i, e);
    }
  }

  public static void set(RLObject object, int i, RLObject value)
    throws RLIllegalArgumentException,
           RLArrayIndexOutOfBoundsException,
           RLArrayStoreException
  {
    checkArray(object);
    // Null is stored without a type check; any other value's class must be the component type or a
    // subclass of it.
    if ((value != null) &&
        !object.getRLClass().getComponentType().isInstance(value))
      throw xf(object).createArrayStoreException
        (value.getRLClass().getName(),
         object.getRLClass().getComponentType().getName());
    try {
      object.contents[i] = value;
    } catch (ArrayIndexOutOfBoundsException e) {
      throw xf(object).createArrayIndexOutOfBoundsException(i, e);
    }
  }

  public static int getLength(RLObject object)
    throws RLIllegalArgumentException
  {
    checkArray(object);
    return object.contents.length;
  }

  public static RLObject newInstance(RLClass rlc, int i)
    throws RLNegativeArraySizeException
  {
    // Size zero passes and gives an empty array; only negative sizes are rejected, before the
    // class is converted.
    if (i < 0)
      throw xf(rlc).createNegativeArraySizeException();
    rlc = ((ClassSymbolHelper.RLClassHelper)rlc).makeArray();
    // Every element of the new backing array starts as null.
    return new RLObject(rlc, new RLObject[i]);
  }
}
