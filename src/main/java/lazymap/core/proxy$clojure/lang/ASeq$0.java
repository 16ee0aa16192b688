/*
 * Subclasses ASeq so that each of its list, seq and object methods can be replaced at run time by
 * a function looked up by method name in one shared map. __initClojureFnMappings installs the map,
 * and __updateClojureFnMappings merges more entries into it. Every overridden method reads the
 * field again on each call, so a change takes effect on the next call. A found function gets the
 * Java arguments after this, with int values boxed. Its result is cast or unboxed to the Java
 * return type. Overloads that share a name, such as the two listIterator methods, share one mapped
 * function.
 */
package lazymap.core.proxy$clojure.lang;

import clojure.lang.ASeq;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

/**
 * Proxy over ASeq. Each overridden method looks up a function stored under its own name in
 * fnMappings. If one is found, it is called with this as the first argument; otherwise the ASeq
 * method runs, or, where ASeq leaves it abstract, UnsupportedOperationException is thrown.
 */
public class ASeq$0 extends ASeq implements IProxy 
{
/**
 * Volatile, so a map set by one thread is seen by callers on others. While it is null, RT.get
 * yields null for every name and every call falls through as above.
 */
private volatile IPersistentMap fnMappings; 
	/**
	 * Passes meta on to ASeq; fnMappings stays null, so every method falls back until
	 * __initClojureFnMappings is called.
	 */
	public ASeq$0(IPersistentMap meta)
	{
		super( meta);

	}
	
	/**
	 * Builds the proxy with no metadata; the same null-map fallback applies.
	 */
	public ASeq$0()
	{
		super();

	}
	
	/**
	 * Replaces the whole map in one volatile write; a call already past its RT.get keeps the
	 * function it found.
	 */
	public void __initClojureFnMappings(IPersistentMap fmap){fnMappings = fmap;}
	/**
	 * Merges through IPersistentMap.cons, so an entry in add replaces one with the same name. The
	 * field must already hold a map, since cons is called on it, so __initClojureFnMappings has to
	 * run first.
	 */
	public void __updateClojureFnMappings(IPersistentMap add){fnMappings = (IPersistentMap) fnMappings.cons(add);}
	public IPersistentMap __getClojureFnMappings(){return fnMappings;}
	/** The fallback of an abstract method that no function is mapped for, as proxy's own. */
	private static <T> T unsupported(String name){throw new UnsupportedOperationException(name);}
	public int indexOf(Object item)
	{
		// An int result goes through Number.intValue, so a function returning the Long 3 yields 3;
		// the other int methods here convert the same way.
		Object fn = RT.get(fnMappings,"indexOf");
		return fn != null ? 
		((Number) ((IFn)fn).invoke( this,  item)).intValue() 
		:super.indexOf( item);

	}
	/**
	 * Shares the "listIterator" entry with listIterator(int). This one calls the function with
	 * only this, the other adds a boxed index, so one function must accept both argument counts.
	 */
	public java.util.ListIterator listIterator()
	{
		Object fn = RT.get(fnMappings,"listIterator");
		return fn != null ? 
		(java.util.ListIterator) ((IFn)fn).invoke( this )  
		:super.listIterator();

	}
	public java.util.List subList(int fromIndex,int toIndex)
	{
		Object fn = RT.get(fnMappings,"subList");
		return fn != null ? 
		(java.util.List) ((IFn)fn).invoke( this,  Integer.valueOf(fromIndex),  Integer.valueOf(toIndex))  
		:super.subList( fromIndex,  toIndex);

	}
	public boolean contains(java.lang.Object item)
	{
		Object fn = RT.get(fnMappings,"contains");
		return fn != null ? 
		((Boolean) ((IFn)fn).invoke( this,  item)).booleanValue() 
		:super.contains( item);

	}
	public boolean equals(Object other)
	{
		Object fn = RT.get(fnMappings,"equals");
		return fn != null ? 
		((Boolean) ((IFn)fn).invoke( this,  other)).booleanValue() 
		:super.equals( other);

	}
	public boolean addAll(int index,java.util.Collection items)
	{
		Object fn = RT.get(fnMappings,"addAll");
		return fn != null ? 
		((Boolean) ((IFn)fn).invoke( this,  Integer.valueOf(index),  items)).booleanValue() 
		:super.addAll( index,  items);

	}
	public boolean add(java.lang.Object item)
	{
		Object fn = RT.get(fnMappings,"add");
		// Shares the "add" entry with add(int, Object), which calls the function with the index
		// and then the item.
		return fn != null ? 
		((Boolean) ((IFn)fn).invoke( this,  item)).booleanValue() 
		:super.add( item);

	}
	public clojure.lang.ISeq cons(java.lang.Object item)
	{
		Object fn = RT.get(fnMappings,"cons");
		return fn != null ? 
		(clojure.lang.ISeq) ((IFn)fn).invoke( this,  item)  
		:super.cons( item);

	}
	public java.util.ListIterator listIterator(int index)
	{
		Object fn = RT.get(fnMappings,"listIterator");
		return fn != null ? 
		(java.util.ListIterator) ((IFn)fn).invoke( this,  Integer.valueOf(index))  
		:super.listIterator( index);

	}
	public boolean retainAll(java.util.Collection items)
	{
		Object fn = RT.get(fnMappings,"retainAll");
		return fn != null ? 
		((Boolean) ((IFn)fn).invoke( this,  items)).booleanValue() 
		:super.retainAll( items);

	}
	public int count()
	{
		Object fn = RT.get(fnMappings,"count");
		// A mapped "count" changes only count(); size() looks up its own "size" entry, and each
		// falls back separately.
		return fn != null ? 
		((Number) ((IFn)fn).invoke( this )).intValue() 
		:super.count();

	}
	public boolean remove(java.lang.Object item)
	{
		Object fn = RT.get(fnMappings,"remove");
		// remove(Object) and remove(int) both invoke the "remove" function with this plus one
		// argument: the item here, a boxed index there.
		return fn != null ? 
		((Boolean) ((IFn)fn).invoke( this,  item)).booleanValue() 
		:super.remove( item);

	}
	public clojure.lang.IPersistentCollection empty()
	{
		Object fn = RT.get(fnMappings,"empty");
		return fn != null ? 
		(clojure.lang.IPersistentCollection) ((IFn)fn).invoke( this )  
		:super.empty();

	}
	public boolean removeAll(java.util.Collection items)
	{
		Object fn = RT.get(fnMappings,"removeAll");
		return fn != null ? 
		((Boolean) ((IFn)fn).invoke( this,  items)).booleanValue() 
		:super.removeAll( items);

	}
	public boolean isEmpty()
	{
		Object fn = RT.get(fnMappings,"isEmpty");
		return fn != null ? 
		((Boolean) ((IFn)fn).invoke( this )).booleanValue() 
		:super.isEmpty();

	}
	public String toString()
	{
		Object fn = RT.get(fnMappings,"toString");
		return fn != null ? 
		(String) ((IFn)fn).invoke( this )  
		:super.toString();

	}
	public int lastIndexOf(java.lang.Object item)
	{
		Object fn = RT.get(fnMappings,"lastIndexOf");
		return fn != null ? 
		((Number) ((IFn)fn).invoke( this,  item)).intValue() 
		:super.lastIndexOf( item);

	}
	public clojure.lang.ISeq next()
	{
		Object fn = RT.get(fnMappings,"next");
		return fn != null ? 
		(clojure.lang.ISeq) ((IFn)fn).invoke( this )  
		:unsupported("next");

	}
	public java.lang.Object remove(int index)
	{
		Object fn = RT.get(fnMappings,"remove");
		// The function's result is returned as is, with no cast.
		return fn != null ? 
		((IFn)fn).invoke( this,  Integer.valueOf(index))  
		:super.remove( index);

	}
	public boolean addAll(java.util.Collection items)
	{
		Object fn = RT.get(fnMappings,"addAll");
		return fn != null ? 
		((Boolean) ((IFn)fn).invoke( this,  items)).booleanValue() 
		:super.addAll( items);

	}
	public clojure.lang.ISeq more()
	{
		Object fn = RT.get(fnMappings,"more");
		return fn != null ? 
		(clojure.lang.ISeq) ((IFn)fn).invoke( this )  
		:super.more();

	}
	public boolean containsAll(java.util.Collection items)
	{
		Object fn = RT.get(fnMappings,"containsAll");
		return fn != null ? 
		((Boolean) ((IFn)fn).invoke( this,  items)).booleanValue() 
		:super.containsAll( items);

	}
	public java.util.Iterator iterator()
	{
		Object fn = RT.get(fnMappings,"iterator");
		return fn != null ? 
		(java.util.Iterator) ((IFn)fn).invoke( this )  
		:super.iterator();

	}
	public void clear()
	{
		Object fn = RT.get(fnMappings,"clear");
		 // The function's result is discarded, so only its effects count.
		 if (fn != null) ((IFn) fn ).invoke( this); else  super.clear();  
		

	}
	public java.lang.Object first()
	{
		Object fn = RT.get(fnMappings,"first");
		return fn != null ? 
		((IFn)fn).invoke( this )  
		:unsupported("first");

	}
	public int hasheq()
	{
		Object fn = RT.get(fnMappings,"hasheq");
		return fn != null ? 
		((Number) ((IFn)fn).invoke( this )).intValue() 
		:super.hasheq();

	}
	public int hashCode()
	{
		Object fn = RT.get(fnMappings,"hashCode");
		return fn != null ? 
		((Number) ((IFn)fn).invoke( this )).intValue() 
		:super.hashCode();

	}
	public java.lang.Object[] toArray()
	{
		Object fn = RT.get(fnMappings,"toArray");
		return fn != null ? 
		(java.lang.Object[]) ((IFn)fn).invoke( this )  
		:super.toArray();

	}
	public void add(int index,java.lang.Object item)
	{
		Object fn = RT.get(fnMappings,"add");
		 // The function receives the boxed index before the item; its result is discarded.
		 if (fn != null) ((IFn) fn ).invoke( this,  Integer.valueOf(index),  item); else  super.add( index,  item);  
		

	}
	public boolean equiv(java.lang.Object other)
	{
		Object fn = RT.get(fnMappings,"equiv");
		return fn != null ? 
		((Boolean) ((IFn)fn).invoke( this,  other)).booleanValue() 
		:super.equiv( other);

	}
	public java.lang.Object set(int index,java.lang.Object item)
	{
		Object fn = RT.get(fnMappings,"set");
		return fn != null ? 
		((IFn)fn).invoke( this , Integer.valueOf(index),  item )    
		:super.set( index, item);

	}
	public int size()
	{
		Object fn = RT.get(fnMappings,"size");
		return fn != null ? 
		((Number) ((IFn)fn).invoke( this )).intValue() 
		:super.size();

	}
	public java.lang.Object[] toArray(java.lang.Object[] array)
	{
		Object fn = RT.get(fnMappings,"toArray");
		// Shares the "toArray" entry with toArray(); the caller's array is passed through
		// unchanged.
		return fn != null ? 
		(java.lang.Object[]) ((IFn)fn).invoke( this,  array)  
		:super.toArray( array);

	}
	public java.lang.Object get(int index)
	{
		Object fn = RT.get(fnMappings,"get");
		// The index is boxed and the function's result returned uncast.
		return fn != null ? 
		((IFn)fn).invoke( this,  Integer.valueOf(index))  
		:super.get( index);

	}
	public clojure.lang.Obj withMeta(clojure.lang.IPersistentMap meta)
	{
		Object fn = RT.get(fnMappings,"withMeta");
		// The function's result is cast to Obj, so it must be one.
		return fn != null ? 
		(clojure.lang.Obj) ((IFn)fn).invoke( this,  meta)  
		:unsupported("withMeta");

	}
	public java.lang.Object clone() throws CloneNotSupportedException
	{
		Object fn = RT.get(fnMappings,"clone");
		// With a mapped function super.clone is never reached, so its CloneNotSupportedException
		// can only arise on the fallback path.
		return fn != null ? 
		((IFn)fn).invoke( this )   :super.clone();

	}
}
