/*
 * A persistent Clojure map that remembers the order in which keys were first added. Each value is
 * wrapped in an entry that carries its slot index, and that same entry is stored twice: in
 * backing_map under its key and in order at its slot. Lookups, counts and containment go only
 * through backing_map. Iteration walks order and skips nil holes. asTransient hands the map to the
 * transient-ordered-map var.
 */
package ordered.map;

import clojure.lang.APersistentMap;
import clojure.lang.IEditableCollection;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.SeqIterator;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Iterator;

import ordered.map$entry;

/**
 * A persistent map that keeps its keys in the order in which they were first added. backing_map
 * holds the entry of each key; order holds the entries at their positions, nil where a key was
 * dissoc'ed. The metadata is the backing map's.
 */
public final class OrderedMap extends APersistentMap implements IObj, IEditableCollection
{
   public static final Var const__0 = RT.var("ordered.map", "transient-ordered-map");
   public static final Var const__1 = RT.var("ordered.map", "entry");
   public final IPersistentMap backing_map;
   public final IPersistentVector order;

   public OrderedMap(IPersistentMap backing_map, IPersistentVector order) {
      this.backing_map = backing_map;
      this.order = order;
   }

   public IPersistentMap assoc(Object k, Object v) {
      map$entry.Entry e = (map$entry.Entry)backing_map.valAt(k);
      // An existing key keeps its slot and a new key is appended at order.count(). For example,
      // with :c :a :b in slots 0 to 2, assoc :a replaces slot 1 and assoc :d fills slot 3.
      int i = e == null ? order.count() : e.index;
      Object entry = ((IFn)const__1.getRawRoot()).invoke(k, v, i);
      return new OrderedMap(backing_map.assoc(k, entry), order.assocN(i, entry));
   }

   public IPersistentMap assocEx(Object k, Object v) {
      if (containsKey(k))
         throw Util.runtimeException("Key already present");
      return assoc(k, v);
   }

   public IPersistentMap without(Object k) {
      map$entry.Entry e = (map$entry.Entry)backing_map.valAt(k);
      // A missing key returns this unchanged. Otherwise the slot becomes nil instead of being
      // removed, so every later entry's stored index stays valid. Because order never shrinks,
      // count must come from backing_map.
      return e == null ? this : new OrderedMap(backing_map.without(k), order.assocN(e.index, null));
   }

   public boolean containsKey(Object k) {
      return backing_map.containsKey(k);
   }

   public map$entry.Entry entryAt(Object k) {
      return (map$entry.Entry)backing_map.valAt(k);
   }

   public Object valAt(Object k) {
      return valAt(k, null);
   }

   public Object valAt(Object k, Object notFound) {
      map$entry.Entry e = entryAt(k);
      return e == null ? notFound : e.val();
   }

   public int count() {
      return backing_map.count();
   }

   public IPersistentCollection empty() {
      // The new backing map takes this map's metadata, so empty keeps meta.
      return new OrderedMap(PersistentHashMap.EMPTY.withMeta(meta()), PersistentVector.EMPTY);
   }

   public ISeq seq() {
      // The non-nil slots are copied on every call, so the cost grows with the holes left by
      // dissoc. When no entries remain, RT.seq of the empty list gives nil.
      ArrayList entries = new ArrayList();
      for (Object e : (Iterable)order)
         if (e != null)
            entries.add(e);
      return RT.seq(entries);
   }

   public Iterator iterator() {
      return new SeqIterator(seq());
   }

   public IPersistentMap meta() {
      return RT.meta(backing_map);
   }

   public OrderedMap withMeta(IPersistentMap meta) {
      // order is shared as it is, because metadata lives only on backing_map.
      return new OrderedMap((IPersistentMap)((IObj)backing_map).withMeta(meta), order);
   }

   public ITransientCollection asTransient() {
      return (ITransientCollection)((IFn)const__0.getRawRoot()).invoke(this);
   }
}
