/*
 * Checks, through load-string, what clojure.core/proxy builds over clojure.lang.ASeq in namespace
 * lazymap.core. It covers the generated class name, its fnMappings field, the ASeq behaviour built
 * on the mapped first and next, the errors raised by unmapped methods, and update-proxy.
 */
package lazymap.core;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;

import org.junit.Test;

/** The proxy of clojure.lang.ASeq, made by clojure.core/proxy in namespace lazymap.core. */
public class ProxyTest
{
   private static Object eval(String code) {
      // Each call defines p again, passing {:src "m"} to the ASeq constructor as its metadata, and
      // returns the pr-str of code.
      return RT.var("clojure.core", "load-string").invoke(
         "(ns lazymap.core)"
         + "(def p (proxy [clojure.lang.ASeq] [{:src \"m\"}] (first [] :x) (next [] (list :y :z))))"
         + "(pr-str " + code + ")");
   }

   @Test
   public void proxyLoadsThisClassAndRunsMappedAndAseqMethods() {
      assertEquals("[lazymap.core.proxy$clojure.lang.ASeq$0 true (:x :y :z) 3 \"(:x :y :z)\" {:src \"m\"} 2 :z true]",
                   eval("[(class p) (some #(= \"fnMappings\" (.getName %)) (.getDeclaredFields (class p)))"
                        + " (seq p) (.count p) (str p) (meta p) (.indexOf p :z) (.get p 2) (= p [:x :y :z])]"));
   }

   @Test
   public void unmappedAbstractMethodsThrowUnsupported() {
      // q maps nothing, so first, next and withMeta are expected to throw
      // UnsupportedOperationException whose message is the method name, while clone yields
      // CloneNotSupportedException.
      assertEquals("[\"first\" \"next\" \"withMeta\" java.lang.CloneNotSupportedException]",
                   eval("(let [q (proxy [clojure.lang.ASeq] [])]"
                        + " (mapv #(try (%) (catch UnsupportedOperationException e (.getMessage e)) (catch Exception e (class e)))"
                        + " [#(.first q) #(.next q) #(.withMeta q {}) #(.clone q)]))"));
   }

   @Test
   public void updateProxyReplacesAndAddsFunctions() {
      // update-proxy changes p's mappings in place, so seq starts with the new first and count
      // returns 42.
      assertEquals("[(:w :y :z) 42 #{\"count\" \"first\" \"next\"}]",
                   eval("(do (update-proxy p {\"first\" (fn [_] :w) \"count\" (fn [_] 42)})"
                        + " [(seq p) (.count p) (set (keys (proxy-mappings p)))])"));
   }
}
