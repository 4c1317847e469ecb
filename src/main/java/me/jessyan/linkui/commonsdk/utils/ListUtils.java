package me.jessyan.linkui.commonsdk.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /**
     * The list cut into consecutive pieces of size items (the last may be shorter), each an ArrayList.
     */
    public static <T> List<List<T>> partition(List<T> list, int size) {
        List<List<T>> pieces = new ArrayList<>();
        for (int from = 0; from < list.size(); from += size) {
            pieces.add(new ArrayList<>(list.subList(from, Math.min(from + size, list.size()))));
        }
        return pieces;
    }
}
