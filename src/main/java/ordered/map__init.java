/*
 * Loads the ordered.map namespace when the class is initialized. __init0 first fills the static
 * fields with vars, keywords, symbols and metadata maps. Then load runs under pushed namespace and
 * class-loader bindings: it switches to the namespace and gives each var its metadata before its
 * root value. It binds entry, empty-ordered-map, ordered-map and transient-ordered-map, runs
 * helper function objects between those steps, and registers a print-method for the OrderedMap
 * class.
 */
package ordered;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

import ordered.map.OrderedMap;

public class map__init
{
   /**
    * Set only by __init0, which assigns every one, and read by load; all stay null until __init0
    * has run.
    */
   public static Var const__0;
   public static AFn const__1;
   public static Var const__2;
   public static Keyword const__3;
   public static Keyword const__4;
   public static Object const__5;
   public static Keyword const__6;
   public static Object const__7;
   public static AFn const__8;
   public static Var const__9;
   public static Object const__10;
   public static Keyword const__11;
   public static AFn const__12;
   public static Var const__13;
   public static Object const__14;
   public static Keyword const__15;
   public static Object const__16;
   public static Keyword const__17;
   public static AFn const__18;
   public static Var const__19;
   public static Var const__20;
   public static Object const__21;
   public static Object const__22;
   public static AFn const__23;
   public static Object const__24;
   public static Object const__25;
   public static AFn const__26;
   public static Var const__27;
   
   static 
   {
      try {
         // __init0 has to run before load, because load reads the fields it fills.
         __init0();
         // Pushes thread bindings for the namespace and for this class's loader for the duration
         // of load; the inner finally pops them whether load returns or throws.
         clojure.lang.Compiler.pushNSandLoader(Class.forName("ordered.map__init").getClassLoader());
         try {
            load();
         } finally {
            Var.popThreadBindings();
         }
      } catch (Throwable t) {
         // Declaring a RuntimeException return lets this be written as a throw statement. The
         // original throwable still propagates unwrapped, and the JVM wraps anything that is not
         // an Error in ExceptionInInitializerError.
         throw rethrow(t);
      }
   }
   
   public static void load() {
      ((IFn)const__0.getRawRoot())
         .invoke(const__1);
      // Runs after the switch to ordered.map, so it executes in that namespace.
      new map$loading__4784__auto__()
         .invoke();
      Var entryVar = const__2;
      // Metadata goes on before bindRoot, so the var carries its :arglists, :line and :file
      // entries by the time it has a value.
      entryVar.setMeta((IPersistentMap)const__8);
      entryVar.bindRoot(new map$entry());
      // transient-ordered-map only gets metadata with :declared true here. Its root is bound near
      // the end of load, so code run in between finds the var but no value yet.
      const__9.setMeta((IPersistentMap)const__12);
      new map$fn__224()
         .invoke();
      Var emptyOrderedMapVar = const__13;
      emptyOrderedMapVar.setMeta((IPersistentMap)const__18);
      // The var holds whatever clojure.core/empty returns for a fresh OrderedMap built from two
      // nulls. Its metadata marks it private and tags it with the OrderedMap class.
      emptyOrderedMapVar.bindRoot(((IFn)const__19.getRawRoot())
         .invoke(new OrderedMap(null, null)));
      Var orderedMapVar = const__20;
      orderedMapVar.setMeta((IPersistentMap)const__23);
      orderedMapVar.bindRoot(new map$ordered_map());
      new map$fn__263()
         .invoke();
      Var transientOrderedMapVar = const__9;
      // Replaces the :declared metadata set earlier with the full map, then binds the root.
      transientOrderedMapVar.setMeta((IPersistentMap)const__26);
      // The statement after this adds map$fn__271 to the print-method multimethod with the
      // OrderedMap class in const__16 as dispatch value, so printing an OrderedMap goes to that
      // function.
      transientOrderedMapVar.bindRoot(new map$transient_ordered_map());
      ((MultiFn)const__27.getRawRoot())
         .addMethod(const__16, new map$fn__271());
   }
   
   /**
    * An exception while building any constant goes through rethrow to the static block's catch.
    */
   public static void __init0() {
      try {
         const__0 = RT.var("clojure.core", "in-ns");
         const__1 = Symbol.intern(null, "ordered.map");
         const__2 = RT.var("ordered.map", "entry");
         const__3 = RT.keyword(null, "file");
         const__4 = RT.keyword(null, "line");
         const__5 = 21;
         const__6 = RT.keyword(null, "arglists");
         const__7 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "k"), Symbol.intern(null, "v"), Symbol.intern(null, "i") }) }));
         const__8 = ((AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "k"), Symbol.intern(null, "v"), Symbol.intern(null, "i") }) })), RT.keyword(null, "line"), 21, RT.keyword(null, "file"), "ordered/map.clj" }));
         const__9 = RT.var("ordered.map", "transient-ordered-map");
         const__10 = 24;
         const__11 = RT.keyword(null, "declared");
         const__12 = ((AFn)RT.map(new Object[] { RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 24, RT.keyword(null, "file"), "ordered/map.clj" }));
         const__13 = RT.var("ordered.map", "empty-ordered-map");
         const__14 = 132;
         const__15 = RT.keyword(null, "tag");
         // Class.forName throws the checked ClassNotFoundException if OrderedMap cannot be loaded;
         // rethrow lets it leave __init0 unwrapped.
         const__16 = Class.forName("ordered.map.OrderedMap");
         const__17 = RT.keyword(null, "private");
         // The :tag here holds the class object itself rather than a symbol.
         const__18 = ((AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 132, RT.keyword(null, "file"), "ordered/map.clj", RT.keyword(null, "tag"), Class.forName("ordered.map.OrderedMap") }));
         const__19 = RT.var("clojure.core", "empty");
         const__20 = RT.var("ordered.map", "ordered-map");
         const__21 = 135;
         const__22 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[0]), RT.vector(new Object[] { Symbol.intern(null, "coll") }), RT.vector(new Object[] { Symbol.intern(null, "k"), Symbol.intern(null, "v"), Symbol.intern(null, "&"), Symbol.intern(null, "more") }) }));
         const__23 = ((AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[0]), RT.vector(new Object[] { Symbol.intern(null, "coll") }), RT.vector(new Object[] { Symbol.intern(null, "k"), Symbol.intern(null, "v"), Symbol.intern(null, "&"), Symbol.intern(null, "more") }) })), RT.keyword(null, "line"), 135, RT.keyword(null, "file"), "ordered/map.clj" }));
         const__24 = 182;
         // The om argument symbol carries its own metadata, tagging it with the OrderedMap symbol.
         const__25 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "om").withMeta(RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "OrderedMap") })) }) }));
         const__26 = ((AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "om").withMeta(RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "OrderedMap") })) }) })), RT.keyword(null, "line"), 182, RT.keyword(null, "file"), "ordered/map.clj" }));
         const__27 = RT.var("clojure.core", "print-method");
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }
   
   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
      // The cast to the type parameter is erased and never checked at run time, so x is thrown as
      // is, checked or not.
      throw (T)x;
   }
}
