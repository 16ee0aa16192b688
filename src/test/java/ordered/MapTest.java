/*
 * Exercises ordered.map from Clojure code run by load-string: loading, construction, assoc and
 * dissoc order rules, lookups, conj and into, metadata, equality with plain maps, transients,
 * printing and entry. Every eval runs in namespace ordered.map-test with m bound to (ordered-map
 * :c 3 :a 1 :b 2), so each expected string starts from the key order :c :a :b.
 */
package ordered;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;

import org.junit.Test;

/** Tests of ordered.map, through (require 'ordered.map) as a Clojure user loads it. */
public class MapTest
{
   private static Object eval(String code) {
      // m is defined again on each call, so no test sees another test's changes.
      return RT.var("clojure.core", "load-string").invoke(
         "(ns ordered.map-test (:require [ordered.map :refer [ordered-map]]))"
         + "(def m (ordered-map :c 3 :a 1 :b 2))" + code);
   }

   private static void check(String expected, String code) {
      // Results are compared as pr-str text, which is why expected values use the #ordered/map
      // printed form.
      assertEquals(expected, eval("(pr-str " + code + ")"));
   }

   @Test
   public void loadingDefinesVarsImportsTypesAndRefersCore() {
      check("[([k v i]) true ordered.map.OrderedMap ([] [coll] [k v & more]) ([om]) "
            + "ordered.map.OrderedMap ordered.map.TransientOrderedMap #'clojure.core/map]",
            "(let [v #(meta (ns-resolve 'ordered.map %)) i (ns-imports 'ordered.map)]"
            + " [(:arglists (v 'entry)) (:private (v 'empty-ordered-map)) (:tag (v 'empty-ordered-map))"
            + " (:arglists (v 'ordered-map)) (:arglists (v 'transient-ordered-map))"
            + " (i 'OrderedMap) (i 'TransientOrderedMap) (ns-resolve 'ordered.map 'map)])");
   }

   @Test
   public void buildingKeepsTheGivenOrder() {
      // (ordered-map nil) goes through into and gives the empty map.
      check("[#ordered/map () #ordered/map ([:z 26] [:y 25]) #ordered/map ([:k 1]) #ordered/map () (:c :a :b)]",
            "[(ordered-map) (ordered-map [[:z 26] [:y 25]]) (ordered-map {:k 1}) (ordered-map nil) (keys m)]");
   }

   @Test
   public void assocKeepsAKeyInPlaceAndDissocDropsItFromTheOrder() {
      // Trace: assoc :a 10 keeps :a in slot 1 and appends :d in slot 3. After dissoc :c, slot 0 is
      // a hole and order still counts 3, so assoc :c 9 puts :c in slot 3, at the end.
      check("[#ordered/map ([:c 3] [:a 10] [:b 2] [:d 4]) #ordered/map ([:a 1] [:b 2])"
            + " #ordered/map ([:a 1] [:b 2] [:c 9]) true (3 1 2) [:c :a :b] 2]",
            "[(assoc m :a 10 :d 4) (dissoc m :c) (assoc (dissoc m :c) :c 9) (identical? m (dissoc m :q))"
            + " (vals m) (reduce (fn [ks [k]] (conj ks k)) [] m) (count (dissoc m :a))]");
   }

   @Test
   public void lookupsWithAndWithoutDefault() {
      check("[1 7 true false 2 0 3 5 [:a 1]]",
            "[(get m :a) (get m :q 7) (contains? m :b) (contains? m :q) (m :b) (m :q 0) (:c m) (:q m 5) (find m :a)]");
   }

   @Test
   public void conjIntoEmptyAndMeta() {
      // into replaces :c in place at the front and appends :f. The last item shows that metadata
      // set by with-meta survives assoc.
      check("[#ordered/map ([:c 3] [:a 1] [:b 2] [:e 5]) #ordered/map ([:c 0] [:a 1] [:b 2] [:f 6])"
            + " #ordered/map () {:x 1} {:x 1}]",
            "(let [w (with-meta m {:x 1})]"
            + " [(conj m [:e 5]) (into m [[:f 6] [:c 0]]) (empty w) (meta (empty w)) (meta (assoc w :e 5))])");
   }

   @Test
   public void equalityAndHashAgreeWithClojureMaps() {
      // Equality and hash ignore order, so m matches a plain map with the same pairs in either
      // argument position.
      check("[true true false true true 2 (:c :a :b)]",
            "[(= m {:a 1 :b 2 :c 3}) (= {:a 1 :b 2 :c 3} m) (= m {:a 1 :b 2}) (= (hash m) (hash {:a 1 :b 2 :c 3}))"
            + " (instance? java.util.Map m) (.get m :b) (seq (.keySet m))]");
   }

   @Test
   public void transientFollowsTheSameOrderRules() {
      // Within the vector, assoc! :z and dissoc! :c change t in sequence, so count is 3 and
      // persistent! gives :a :b :z. In the second chain, conj! [:a 11] keeps :a in slot 1, behind
      // the hole left by :c.
      check("[ordered.map.TransientOrderedMap 1 0 3 #ordered/map ([:a 1] [:b 2] [:z 1])"
            + " #ordered/map ([:a 11] [:b 2] [:e 5])]",
            "(let [t (transient m)] [(class t) (get (assoc! t :z 1) :z) (get t :q 0) (count (dissoc! t :c))"
            + " (persistent! t) (persistent! (-> (transient m) (assoc! :e 5) (dissoc! :c) (conj! [:a 11])))])");
   }

   @Test
   public void printsAsOrderedMap() {
      // str and toString are expected to give the same text as pr-str.
      assertEquals("#ordered/map ([:c 3] [:a 1] [:b 2])", eval("(pr-str m)"));
      assertEquals("#ordered/map ([:c 3] [:a 1] [:b 2])", eval("(str m)"));
      assertEquals("#ordered/map ()", eval("(.toString (ordered-map))"));
   }

   @Test
   public void entryHoldsKeyAndValue() {
      // The index argument 7 is stored in the entry but is not visible through key or val.
      check("[:k :v]", "(let [e (ordered.map/entry :k :v 7)] [(key e) (val e)])");
   }
}
