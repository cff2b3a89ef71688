/*
 * Converts an int to decimal text by filling a shared char buffer from the last digit backwards,
 * and reuses one StringBuilder between calls. getStringLength picks the digit count from the
 * cutoff table, and conv then writes exactly that many digits. Because the buffers are static,
 * every call overwrites the same workspace.
 */
package com.bridanex.temple.add;

public class IntToString {

    private static final char[] chars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    static int absValue;
    private static final char[] workspace = new char[20];
    static int len;

    private static final long[] cutoffs = {9L, 99L, 999L, 9999L, 99999L, 999999L, 9999999L,
            99999999L, 999999999L, 9999999999L, 99999999999L,
            999999999999L, 9999999999999L, 99999999999999L,
            999999999999999L, 9999999999999999L,
            99999999999999999L, 999999999999999999L,
            Long.MAX_VALUE};

    private static StringBuilder outputBuilder = new StringBuilder(10);

    /**
     * Returns one more than the index of the first cutoff not below x: 250 passes 9 and 99 and
     * stops at 999, giving 3, while 0 gives 1.
     */
    private static int getStringLength(int x) {
        x = Math.abs(x);
        for (int i = 0; i < cutoffs.length; i++) {
            if (x <= cutoffs[i]) {
                return i + 1;
            }
        }

        return 0;

    }

    public static String conv(int i) {

        // Clears the text left in the shared builder by the previous call.
        outputBuilder.setLength(0);

        absValue = Math.abs(i);

        if (i < 0) {
            outputBuilder.append('-');
        }

        len = getStringLength(absValue);

        // Digits are written right to left: 250 puts '0' in slot 2, '5' in slot 1 and '2' in slot
        // 0.
        for (int j = len - 1; j >= 0; j--) {
            workspace[j] = chars[absValue % 10];
            absValue /= 10;
        }

        outputBuilder.append(workspace, 0, len);

        return outputBuilder.toString();

    }

}
