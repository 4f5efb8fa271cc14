package com.syrerex.igrill.utils;

import rx.functions.Func1;
import rx.functions.Func2;

import java.util.ArrayList;
import java.util.List;

/** Utils for lists. */
public class ListUtils {

    public static <T, R> List<R> map(List<T> input, Func1<T,R> f) {
        List<R> result = new ArrayList<>();
        for (T t : input) {
            result.add(f.call(t));
        }
        return result;
    }

    /** replaces an existing item in a list, or adds the item to the end of the list if not present */
    public static <T> List<T> replaceOrAdd(List<T> existing, T newValue, Func2<T, T, Boolean> matcher) {
        boolean replaced = false;
        List<T> result = new ArrayList<>();
        for (T existingValue : existing) {
            if (matcher.call(existingValue, newValue)) {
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
