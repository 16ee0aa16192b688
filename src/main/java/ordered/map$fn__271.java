package ordered;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.Writer;

/** The print-method of OrderedMap, [o w]: #ordered/map and then the printed seq of its entries. */
public final class map$fn__271 extends AFunction
{
   public static final Var const__0 = RT.var("clojure.core", "print-method");

   public Object invoke(Object o, Object w) {
      try {
         ((Writer)w).write("#ordered/map ");
      } catch (IOException e) {
         // Rethrows the checked IOException as it is, since invoke declares no checked exceptions.
         throw Util.sneakyThrow(e);
      }
      Object s = RT.seq(o);
      // An empty map has a nil seq; the empty list is printed instead so it shows as #ordered/map
      // ().
      return ((IFn)const__0.getRawRoot()).invoke(s == null ? PersistentList.EMPTY : s, w);
   }
}
