package ordered;

import clojure.lang.AFunction;
import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The loading function of ordered.map: with Clojure's loader bound to this class's loader, it
 * refers clojure.core into the namespace.
 */
public final class map$loading__4784__auto__ extends AFunction
{
   public static final Var const__0 = RT.var("clojure.core", "refer");
   public static final AFn const__1 = Symbol.intern(null, "clojure.core");

   public Object invoke() {
      // Classes resolved while referring come from this class's loader; the binding is popped in
      // finally so it never outlives the call.
      Var.pushThreadBindings(RT.map(new Object[] { Compiler.LOADER, getClass().getClassLoader() }));
      try {
         return ((IFn)const__0.getRawRoot()).invoke(const__1);
      } finally {
         Var.popThreadBindings();
      }
   }
}
