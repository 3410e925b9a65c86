/*
 * Turns a packed POS handle back into its one- or two-letter name.
 */
package fseg.utility;

/**
 * 工具类
 *
 */
public class Utility {

    /**
     * 由词性句柄得到词性名称
     *
     * @param nHandle 首字母 * 256 + 第二个字母（没有第二个字母时为0），如 "ns" 为 28275
     * @return 词性名称
     */
    public static String getPOSName(int nHandle) {
        // 28275/256 = 110 ('n') and 28275%256 = 115 ('s'), giving "ns"; 28160 leaves remainder 0
        // and gives "n".
        String name = "" + (char) (nHandle / 256);
        if (nHandle % 256 != 0) {
            name += (char) (nHandle % 256);
        }
        return name;
    }
}
