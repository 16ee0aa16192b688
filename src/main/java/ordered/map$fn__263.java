package ordered;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

/** The definition of the TransientOrderedMap type: imports it into ordered.map. */
public final class map$fn__263 extends AFunction
{
   public Object invoke() {
      // Makes TransientOrderedMap resolvable by its short name inside ordered.map.
      return ((Namespace)RT.CURRENT_NS.deref()).importClass(RT.classForName("ordered.map.TransientOrderedMap"));
   }
}
