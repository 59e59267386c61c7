package com.bw.swahili;

// Concatenation of several arrays, each of which can be switched on or off.
// length() and get() only see the arrays switched on, in their order;
// the first item of the first included array gets index 0.
public class ArrayCat<T> {
	T[][] arrays;

	// return the added length of all arrays for which on[i] is true
	public int length(boolean[] on) {
		// on needs one flag per array, in the same order.
		assert on.length == arrays.length;
		int l = 0;
		for (int i = 0; i < arrays.length; i++)
			if (on[i]) l += arrays[i].length;
		return l;
	}

	// return item i of the concatenation of all arrays[j] where on[j] is true,
	// or null if i is out of range.
	public T get(int i, boolean[] on) {
		assert 0 <= i;
		assert i < length(on);
		int acc = 0;
		for (int j = 0; j < arrays.length; j++)
			if (on[j]) {
				// acc counts the items of included arrays before arrays[j]; e.g. lengths 2 and 3
				// with i=3 give arrays[1][1].
				if (i < acc + arrays[j].length)
					return arrays[j][i-acc];
				else acc += arrays[j].length;
			}
		return null;
	}

	// all those arrays get remembered, but not expanded
	public ArrayCat(T[][] cats) {
		assert cats != null;
		assert cats.length > 0;
		// clone copies only the outer array; the inner arrays stay shared with the caller.
		arrays = cats.clone();
	}
}
