/*
 * Loads a word list into a map from word to frequency and POS handle, sorted by word, and tells
 * whether a string is a word, only the start of longer words, or neither. With dic.dir set, the
 * list is read from that folder; otherwise it comes from the classpath root. Any failure while
 * loading is printed to stderr and leaves the map with whatever lines were read before it.
 */
package fseg.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.TreeMap;

/**
 * 字典，从词表文件读入词语、词频和词性
 *
 */
public class Dictionary {

    /**
     * 前缀匹配的结果
     */
    public enum Prefix {
        MisMatch,   //没有以该串开头的词
        Match,      //该串是词典中的词
        PrefixOnly  //该串不是词，只是更长的词的开头
    }

    /**
     * Pairs the match kind with the entry's data, which is non-null only for Match.
     */
    public static class PrefixRet {
        public Prefix value;
        public POSInf data; //匹配时为该词的信息，否则为null
    }

    private TreeMap words = new TreeMap();  //词 -> POSInf，按词排序以便查前缀

    /**
     * 词表所在的目录：系统属性dic.dir，未设时为classpath的根
     */
    public static String getDir() {
        String dir = System.getProperty("dic.dir");
        return dir == null ? "" : dir;
    }

    /**
     * 读入词表
     *
     * @param fileName 词表文件名，GBK编码，每行一个词：词 词频 词性句柄
     */
    public Dictionary(String fileName) {
        try {
            // With dic.dir unset, getDir gives "", so the resource path becomes "/BaseDic.txt",
            // which is absolute from the classpath root.
            String dic = "/" + fileName;
            InputStream file = null;
            if (System.getProperty("dic.dir") == null) {
                file = getClass().getResourceAsStream(getDir() + dic);
            } else {
                file = new FileInputStream(new File(getDir() + dic));
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(file, "GBK"));
            while (true) {
                String line = in.readLine();
                if (line == null) {
                    break;  //文件结束
                }
                String[] item = line.trim().split("\\s+");
                // Lines that do not split into exactly three fields are skipped silently; a word
                // that appears twice keeps its last entry.
                if (item.length == 3) {
                    // A non-numeric field throws NumberFormatException, which is caught below and
                    // stops the rest of the file from loading.
                    words.put(item[0], new POSInf(Integer.parseInt(item[1]), Integer.parseInt(item[2])));
                }
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }

    /**
     * 查一个串在词典中的匹配情况
     *
     * @param sWord 候选词
     * @return 匹配结果，完全匹配时带有该词的信息
     */
    public PrefixRet checkPrefix(String sWord) {
        PrefixRet ret = new PrefixRet();
        // sWord must not be null, because TreeMap.get with natural ordering throws on a null key.
        ret.data = (POSInf) words.get(sWord);
        if (ret.data != null) {
            ret.value = Prefix.Match;
        } else {
            // All keys that start with sWord sort directly after it, so the smallest key at or
            // above it is enough to decide. With only 北京 loaded, 北 finds 北京 (PrefixOnly), while
            // 北京龘 finds no such key (MisMatch).
            String next = (String) words.ceilingKey(sWord);
            ret.value = next != null && next.startsWith(sWord) ? Prefix.PrefixOnly : Prefix.MisMatch;
        }
        return ret;
    }
}
