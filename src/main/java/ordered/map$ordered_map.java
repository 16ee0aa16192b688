package ordered;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * The function of var ordered-map, ([] [coll] [k v & more]): the empty ordered map, coll poured
 * into it in its order, or the pairs k v and more assoc'ed onto it in order.
 */
public final class map$ordered_map extends RestFn
{
   public static final Var const__0 = RT.var("ordered.map", "empty-ordered-map");
   public static final Var const__1 = RT.var("clojure.core", "into");
   public static final Var const__2 = RT.var("clojure.core", "apply");
   public static final Var const__3 = RT.var("clojure.core", "assoc");

   public Object invoke() {
      // Returns the shared empty map itself.
      return const__0.getRawRoot();
   }

   public Object invoke(Object coll) {
      // into adds coll's pairs in its seq order; nil coll gives the empty map.
      return ((IFn)const__1.getRawRoot()).invoke(const__0.getRawRoot(), coll);
   }

   /**
    * more holds the pairs after k v; assoc adds them left to right, so a repeated key keeps its
    * first slot and takes the last value.
    */
   public Object doInvoke(Object k, Object v, Object more) {
      return ((IFn)const__2.getRawRoot()).invoke(const__3.getRawRoot(), const__0.getRawRoot(), k, v, more);
   }

   public int getRequiredArity() {
      return 2;
   }
}
