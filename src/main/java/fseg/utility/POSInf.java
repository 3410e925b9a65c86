/*
 * Holds one dictionary entry's frequency and POS handle as public mutable fields.
 */
package fseg.utility;

/**
 * 词典项的信息：词频和词性
 *
 */
public class POSInf {
    public int nFrequency;  //词频，作为分词的权重
    public int nHandle; //词性句柄

    public POSInf(int nFrequency, int nHandle) {
        this.nFrequency = nFrequency;
        this.nHandle = nHandle;
    }
}
