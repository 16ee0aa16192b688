package ordered;

import clojure.lang.AFunction;
import clojure.lang.MapEntry;
import clojure.lang.RT;

/**
 * The function of var entry, [k v i]: the map entry kept for key k, holding the value v and the
 * position i of the key in the order.
 */
public final class map$entry extends AFunction
{
   /**
    * Builds the entry stored for k; i is cast to int so it can be kept as the entry's position.
    */
   public Object invoke(Object k, Object v, Object i) {
      return new Entry(k, v, RT.intCast(i));
   }

   public static final class Entry extends MapEntry
   {
      /**
       * Position of this entry in the order vector; assoc on an existing key reuses it.
       */
      public final int index;

      public Entry(Object k, Object v, int index) {
         super(k, v);
         this.index = index;
      }
   }
}
