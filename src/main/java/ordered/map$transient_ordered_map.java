/*
 * Builds the transient form of an OrderedMap by turning its backing map and its order vector into
 * transients and wrapping both in a TransientOrderedMap.
 */
package ordered;

import clojure.lang.AFunction;
import clojure.lang.IEditableCollection;
import clojure.lang.ITransientMap;
import clojure.lang.ITransientVector;

import ordered.map.OrderedMap;
import ordered.map.TransientOrderedMap;

/** The function of var transient-ordered-map, [^OrderedMap om]: a transient over om. */
public final class map$transient_ordered_map extends AFunction
{
   public Object invoke(Object om) {
      // The cast throws ClassCastException when om is not an OrderedMap.
      OrderedMap m = (OrderedMap)om;
      return new TransientOrderedMap((ITransientMap)((IEditableCollection)m.backing_map).asTransient(),
                                     (ITransientVector)((IEditableCollection)m.order).asTransient());
   }
}
