;; Run with the README's example command.
(require '[ordered.map :refer [ordered-map]])

(def m (ordered-map :c 3 :a 1 :b 2))
(println "built:   " (pr-str m))
(println "assoc:   " (pr-str (assoc m :a 10 :d 4)))
(println "dissoc:  " (pr-str (dissoc m :c)))
(println "keys:    " (keys m))

(ns lazymap.core)
(def p (proxy [clojure.lang.ASeq] [{:src "m"}] (first [] :x) (next [] (list :y :z))))
(println "proxy:   " (class p))
(println "its seq: " (seq p))
