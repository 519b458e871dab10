/*
 * Two-way static table between f_2 priority constants and the integers 0, 1 and 2. The reverse
 * SparseArray is filled from the forward HashMap in the static initializer, so both directions
 * always agree. Lookups of a priority or an integer that is not in the table throw instead of
 * returning a default.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import s9.f_2;

public final class PriorityMapping {

    private static SparseArray<f_2> priorityByValue = new SparseArray<f_2>();
    private static HashMap<f_2, Integer> valueByPriority = new HashMap<f_2, Integer>();

    static {
        valueByPriority.put(f_2.DEFAULT, 0);
        valueByPriority.put(f_2.VERY_LOW, 1);
        valueByPriority.put(f_2.HIGHEST, 2);

        // HashMap iteration order is not sorted. SparseArray.append still stores a key that is out
        // of order correctly, though more slowly than for a key in ascending order.
        for (f_2 priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(f_2 priority) {
        Integer value = valueByPriority.get(priority);
        // An f_2 constant not in the table, including null, ends up here. For example,
        // toValue(HIGHEST) returns 2.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value "+priority);
        }
        return value;
    }

    public static f_2 fromValue(int value) {
        f_2 priority = priorityByValue.get(value);
        // Any integer other than 0, 1 or 2 throws here. For example, fromValue(1) returns
        // VERY_LOW.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
