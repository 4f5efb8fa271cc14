package com.syrerex.igrill.utils;

import g.o.o;
import g.o.p;

import java.util.ArrayList;
import java.util.List;

/** Utils for lists. */
public class ListUtils {

    public static <T, R> List<R> map(List<T> input, o<T,R> f) {
        List<R> result = new ArrayList<>();
        for (T t : input) {
            result.add(f.b(t));
        }
        return result;
    }

    /** replaces an existing item in a list, or adds the item to the end of the list if not present */
    public static <T> List<T> replaceOrAdd(List<T> existing, T newValue, p<T, T, Boolean> matcher) {
        boolean replaced = false;
        List<T> result = new ArrayList<>();
        for (T existingValue : existing) {
            if (matcher.a(existingValue, newValue)) {
                result.add(newValue);
                replaced = true;
            }
            else {
                result.add(existingValue);
            }
        }
        if (!replaced) {
            result.add(newValue);
        }
        return result;
    }

    /** replaces the item at the given index */
    public static <T> List<T> replaceAt(List<T> items, int i, T newItem) {
        List<T> result = new ArrayList<>(items);
        result.set(i, newItem);
        return result;
    }


}
