/*
 * The mutable counterpart of OrderedMap, used by transient and persistent!. assoc and without
 * follow the same slot rules, but they reassign both fields to whatever the transient operations
 * return and then return this. persistent turns both parts back into persistent collections inside
 * a new OrderedMap.
 */
package ordered.map;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.ITransientVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

import ordered.map$entry.Entry;

/**
 * The transient of OrderedMap: the same order rules over a transient backing map and a transient
 * order; persistent gives an OrderedMap.
 */
public final class TransientOrderedMap implements ITransientMap
{
   public static final Var const__0 = RT.var("ordered.map", "entry");
   ITransientMap backing_map;
   ITransientVector order;

   public TransientOrderedMap(ITransientMap backing_map, ITransientVector order) {
      this.backing_map = backing_map;
      this.order = order;
   }

   public ITransientMap assoc(Object k, Object v) {
      Entry e = (Entry)backing_map.valAt(k);
      int i = e == null ? order.count() : e.index;
      Object entry = ((IFn)const__0.getRawRoot()).invoke(k, v, i);
      // Both fields are reassigned because the value a transient operation returns is the one to
      // keep using.
      backing_map = backing_map.assoc(k, entry);
      order = order.assocN(i, entry);
      return this;
   }

   public ITransientMap without(Object k) {
      Entry e = (Entry)backing_map.valAt(k);
      if (e != null) {
         backing_map = backing_map.without(k);
         // This leaves a nil hole, just as OrderedMap.without does, so the other entries keep
         // their indices.
         order = order.assocN(e.index, null);
      }
      return this;
   }

   public ITransientMap conj(Object o) {
      // A map entry or a vector is treated as one [k v] pair. Anything else is seq'ed and each
      // item is conj'ed in turn, so a map or a seq of pairs adds every pair.
      if (o instanceof Map.Entry || o instanceof IPersistentVector)
         return assoc(RT.nth(o, 0), RT.nth(o, 1));
      for (ISeq s = RT.seq(o); s != null; s = s.next())
         conj(s.first());
      return this;
   }

   public Object valAt(Object k) {
      return valAt(k, null);
   }

   public Object valAt(Object k, Object notFound) {
      Entry e = (Entry)backing_map.valAt(k);
      return e == null ? notFound : e.val();
   }

   public int count() {
      return backing_map.count();
   }

   public IPersistentMap persistent() {
      return new OrderedMap(backing_map.persistent(), (IPersistentVector)order.persistent());
   }
}
