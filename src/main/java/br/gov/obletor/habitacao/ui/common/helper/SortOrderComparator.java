/*
 * Orders two kinds of values, chosen by index. Index 0 (OPERATION_ORDER) compares
 * OperationsResponse.Operation items through StatementOperationsBindingHelper.compareByEventDate,
 * and any other index (CODE_ORDER) treats both arguments as Strings. Because this is a raw
 * Comparator, an element of the wrong type fails with ClassCastException when compare runs.
 */
package br.gov.obletor.habitacao.ui.common.helper;

import br.gov.obletor.habitacao.data.after_sales.operations.model.OperationsResponse;

import java.util.Comparator;
import java.util.Map;

import vg.g_2;

public final class SortOrderComparator implements Comparator {
    public final int index;

    public static final SortOrderComparator OPERATION_ORDER = new SortOrderComparator(0);
    public static final SortOrderComparator CODE_ORDER = new SortOrderComparator(1);

    public SortOrderComparator(int i) {
        this.index = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.index;
        if (i == 0) {
            return StatementOperationsBindingHelper.compareByEventDate((OperationsResponse.Operation) obj, (OperationsResponse.Operation) obj2);
        }
        String first = (String) obj;
        String second = (String) obj2;
        Map<String, g_2> registry = g_2.b;
        // Compares from the fifth character on; on a shared prefix the shorter string comes first
        int min = Math.min(first.length(), second.length());
        // For example, with "ABCD10" and "WXYZ9" the first four characters are skipped, and '1' is
        // below '9' at position 4, so the first string sorts first. Strings of four characters or
        // fewer compare by length alone.
        for (int pos = 4; pos < min; pos++) {
            char firstChar = first.charAt(pos);
            char secondChar = second.charAt(pos);
            if (firstChar != secondChar) {
                return firstChar < secondChar ? -1 : 1;
            }
        }
        int firstLength = first.length();
        int secondLength = second.length();
        if (firstLength == secondLength) {
            return 0;
        }
        return firstLength < secondLength ? -1 : 1;
    }
}
