/*
 * Loads a Java class by name through the thread's context class loader and indexes its public
 * constructors, methods and fields as Member entries keyed by name. initialize fills that index
 * from reflection. It tags methods with their getter and setter attributes and flags names found
 * in the name list as constant. member then resolves a name and argument types to one entry and
 * rewrites the caller's argument types to that entry's parameter types. shadowType sorts the class
 * into immutable, cloneable or mutable reference.
 */
package oracle.rules.rl.analyze;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.InvocationException;
import oracle.rules.rl.exceptions.TypeCheckException;
import oracle.rules.rl.exceptions.UndefinedException;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.NameListType;
import oracle.rules.rl.xml.TypeType;

final class ClassType implements Serializable {
   private Class javaClass;
   /**
    * Each value is a single Member while a name is unique, and becomes a LinkedList of Members
    * once a second entry with that name is added. Methods and fields with the same name share one
    * entry.
    */
   private Map members = new HashMap();
   /**
    * Reset at the start of every member call and set by checkArgs when a candidate with parameters
    * rejects supplied arguments.
    */
   private boolean badArg;
   /**
    * These class caches start null and are loaded on the first shadowType call that needs them.
    */
   static Class stringClass;
   static Class booleanClass;
   static Class characterClass;
   static Class numberClass;
   static Class cloneableClass;

   ClassType(String sig, ExceptionFactory xf) throws UndefinedException {
      Class cl = null;

      try {
         // Passing true runs the class's static initializers. A missing class is reported as an
         // UndefinedException from the factory.
         cl = Class.forName(sig, true, Thread.currentThread().getContextClassLoader());
      } catch (ClassNotFoundException e) {
         throw xf.createUndefinedException(sig);
      }

      this.javaClass = cl;
   }

   void add(String name, TypeType type, TypeType[] args, Class[] jargs, boolean isStatic, boolean isFinal, boolean isConstant, ClassDefType.AttributeType gets, ClassDefType.AttributeType sets) {
      Member member = new Member();
      member.name = name;
      member.type = type;
      member.args = args;
      member.jargs = jargs;
      member.isStatic = isStatic;
      member.isFinal = isFinal;
      member.isConstant = isConstant;
      member.gets = gets;
      member.sets = sets;
      // A second add under the same name swaps the stored Member for a list holding both.
      Object list = this.members.get(name);
      if (list == null) {
         this.members.put(name, member);
      } else {
         List cList;
         if (list instanceof Member) {
            cList = new LinkedList();
            cList.add(list);
            this.members.put(name, cList);
         } else {
            cList = (List)list;
         }

         cList.add(member);
      }

   }

   Class javaClass() {
      return this.javaClass;
   }

   String name() {
      return this.javaClass.getName();
   }

   /**
    * Returns null when the name is unknown or nothing fits without a type mismatch. When a match
    * is found, the caller's args array is rewritten in place.
    */
   Member member(String sig, TypeType[] args, TypeHelper typeHelper, boolean inStatic, ExceptionFactory xf) throws InvocationException {
      this.badArg = false;
      Member found = null;
      Object list = this.members.get(sig);
      if (list != null) {
         Iterator iter;
         if (list instanceof Member) {
            found = this.checkArgs((Member)list, args, typeHelper, inStatic);
         } else {
            // the most specific fit (getMethods() gives no order), literals typed first as Java types them
            TypeType[][] tries = { Scope.literalTypes(args, typeHelper), args };
            // A pass stops once it finds a fit, so the declared argument types are tried only when
            // the literal-typed ones match nothing.
            for(int t = 0; t < tries.length && found == null; ++t) {
               for(iter = ((List)list).iterator(); iter.hasNext(); ) {
                  Member fit = this.checkArgs((Member)iter.next(), tries[t], typeHelper, inStatic);
                  // A fit replaces the current pick only when it is strictly more specific.
                  // Example: found takes (Object) and fit takes (String). Object accepts String
                  // and String rejects Object, so fit wins. On ties the earlier candidate stays.
                  if (fit != null && (found == null || found.isAssignableFrom(fit.args, typeHelper) && !fit.isAssignableFrom(found.args, typeHelper))) {
                     found = fit;
                  }
               }
            }
         }
      }

      if (found != null) {
         // After this, the caller's array holds the member's declared parameter types instead of
         // the argument types it supplied.
         found.setArgs(args);
      } else if (this.badArg) {
         throw xf.createArgTypeInvocationException();
      }

      return found;
   }

   /**
    * For overloaded names only the first entry's flag is read.
    */
   boolean isConstant(String var) {
      Member member = null;
      Object list = this.members.get(var);
      if (list != null) {
         if (list instanceof Member) {
            member = (Member)list;
         } else {
            List memberList = (List)list;
            if (memberList.size() > 0) {
               member = (Member)memberList.get(0);
            }
         }
      }

      return member != null ? member.isConstant() : false;
   }

   private Member checkArgs(Member member, TypeType[] args, TypeHelper typeHelper, boolean inStatic) {
      // In a static context non-static members are skipped without setting badArg.
      if (!inStatic || member.isStatic) {
         if (member.isAssignableFrom(args, typeHelper)) {
            return member;
         }

         // Arity differences also set badArg here, because isAssignableFrom rejects unequal
         // lengths.
         if (args != null && member.args != null) {
            this.badArg = true;
         }
      }

      return null;
   }

   void initialize(Map getters, Map setters, NameListType nameList, TypeHelper helper, ExceptionFactory xf) throws TypeCheckException {
      NameListHelper nameHelper = new NameListHelper(nameList, false);
      // Constructors are stored under the class's full name, since Constructor.getName returns it.
      this.constructors(this.javaClass.getConstructors(), helper, xf);
      this.methods(this.javaClass.getMethods(), getters, setters, nameHelper, helper, xf);
      this.fields(this.javaClass.getFields(), nameHelper, helper, xf);
   }

   private void constructors(Constructor[] constructors, TypeHelper helper, ExceptionFactory xf) throws TypeCheckException {
      for(int i = 0; i < constructors.length; ++i) {
         // A constructor's result type is the class itself.
         TypeType retType = helper.java2rl(this.javaClass, xf);
         Class[] argTypes = constructors[i].getParameterTypes();
         TypeType[] args = helper.java2rl(argTypes, xf);
         this.add(constructors[i].getName(), retType, args, argTypes, false, false, false, null, null);
      }

   }

   private void methods(Method[] methods, Map getters, Map setters, NameListHelper nameHelper, TypeHelper helper, ExceptionFactory xf) throws TypeCheckException {
      for(int i = 0; i < methods.length; ++i) {
         Method method = methods[i];
         String methodName = method.getName();
         TypeType retType = helper.java2rl(method.getReturnType(), xf);
         Class[] argTypes = method.getParameterTypes();
         TypeType[] args = helper.java2rl(argTypes, xf);
         // Both attribute maps are keyed by the Method object. A method absent from them gets
         // null.
         this.add(methodName, retType, args, argTypes, Modifier.isStatic(method.getModifiers()), Modifier.isFinal(method.getModifiers()), nameHelper.includes(methodName), (ClassDefType.AttributeType)getters.get(method), (ClassDefType.AttributeType)setters.get(method));
      }

   }

   private void fields(Field[] fields, NameListHelper nameHelper, TypeHelper helper, ExceptionFactory xf) throws TypeCheckException {
      for(int i = 0; i < fields.length; ++i) {
         String field = fields[i].getName();
         // Fields get null argument arrays, which keeps them apart from zero-argument methods that
         // have empty arrays.
         this.add(field, helper.java2rl(fields[i].getType(), xf), null, null, Modifier.isStatic(fields[i].getModifiers()), Modifier.isFinal(fields[i].getModifiers()), nameHelper.includes(field), null, null);
      }

   }

   String shadowType() {
      // String, Boolean, Character and every Number subclass count as immutable.
      if (this.javaClass != (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass) && this.javaClass != (booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass) && this.javaClass != (characterClass == null ? (characterClass = loadClass("java.lang.Character")) : characterClass) && !(numberClass == null ? (numberClass = loadClass("java.lang.Number")) : numberClass).isAssignableFrom(this.javaClass)) {
         if ((cloneableClass == null ? (cloneableClass = loadClass("java.lang.Cloneable")) : cloneableClass).isAssignableFrom(this.javaClass)) {
            try {
               // Cloneable classes exposing a public no-argument clone yield "clone". Otherwise
               // "ref to mutable".
               Method clone = this.javaClass.getMethod("clone", (Class[])null);
               return !Modifier.isPublic(clone.getModifiers()) ? "ref to mutable" : "clone";
            } catch (NoSuchMethodException e) {
               return "ref to mutable";
            }
         } else {
            return "ref to mutable";
         }
      } else {
         return "ref to immutable";
      }
   }

   /**
    * Wraps the checked exception in an Error, so a missing core class aborts the caller.
    */
   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * jargs is transient, so after deserialization getArgTypes returns null.
    */
   static class Member implements Serializable {
      private String name;
      private TypeType type;
      private TypeType[] args;
      private transient Class[] jargs;
      private ClassDefType.AttributeType gets;
      private ClassDefType.AttributeType sets;
      private boolean isStatic;
      private boolean isFinal;
      private boolean isConstant;

      /**
       * Both arrays null means two fields or field accesses and they match. One null and one not
       * never match. Otherwise the lengths must be equal and each parameter must accept its
       * argument, e.g. (Object, int) accepts (String, int) only if the helper allows both
       * positions.
       */
      boolean isAssignableFrom(TypeType[] args, TypeHelper typeHelper) {
         if (this.args == null && args == null) {
            return true;
         } else if (this.args != null && args != null) {
            if (this.args.length != args.length) {
               return false;
            } else {
               for(int i = 0; i < args.length; ++i) {
                  if (!typeHelper.isAssignableFrom(this.args[i], args[i])) {
                     return false;
                  }
               }

               return true;
            }
         } else {
            return false;
         }
      }

      /**
       * Copies parameter types over the supplied array. It relies on equal lengths, which member
       * guarantees by calling this only after isAssignableFrom matched.
       */
      void setArgs(TypeType[] args) {
         if (args != null) {
            for(int i = 0; i < args.length; ++i) {
               args[i] = this.args[i];
            }

         }
      }

      boolean isFinal() {
         return this.isFinal;
      }

      boolean isConstant() {
         return this.isConstant;
      }

      ClassDefType.AttributeType gets() {
         return this.gets;
      }

      ClassDefType.AttributeType sets() {
         return this.sets;
      }

      TypeType getType() {
         return this.type;
      }

      Class[] getArgTypes() {
         return this.jargs;
      }
   }
}
