/*
 * Picks keywords from a title and a body and joins the ten heaviest into a fingerprint string,
 * with separate MD5 and hex helpers. Both texts are segmented by the shared Tagger, filtered by
 * part-of-speech tag and the stop-word set, and weighted into one word-to-weight map: title words
 * go in first at a fixed weight, then body words are added on top. The map is turned into
 * WordWeight entries, sorted heaviest first, and cut to the requested count.
 */
package fseg.result;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 指纹生成核心类
 * <p/>
 */

public class FingerPrint {
    static Tagger tagger = new Tagger();
    public static Set stopWords = StopSet.getInstance();

    /**
     * Orders by descending weight so heavier words sort first; equal weights compare as equal, and
     * the stable object sort keeps their HashMap iteration order.
     */
    static Comparator comp = new Comparator() {
        public int compare(Object o1, Object o2) {


            double weight1 = ((WordWeight) o1).weight;
            double weight2 = ((WordWeight) o2).weight;
            if (weight1 == weight2) {
                return 0;
            }
            return weight1 > weight2 ? -1 : 1;

        }
    };
    
    /**
	 * 功能：将标题中的词按标题权重加入词表
	 * */
    public static void GetNameTag(HashMap wordTable, String name) {
        double titleWeight = 10000;
        //标题加权	
        ArrayList words = tagger.getWords(name);
        // Tokens come back last word first, so walking down from the end visits them in sentence
        // order.
        for (int i = words.size() - 1; i >= 0; i--) {
            CnToken t = (CnToken) words.get(i);
            String word = t.termText;
            if (!"w".equals(t.type) && !"m".equals(t.type) && !"t".equals(t.type) && !"nx".equals(t.type) && !stopWords.contains(word)) {
                double count = 1;
                double weight = titleWeight / count;
                // With count fixed at 1 the weight is always 10000, so this check never skips a
                // word.
                if (weight < 3800) {
                    continue;
                }
                // A title word seen twice is put again with the same weight, so title weights are
                // not summed.
                if (wordTable.containsKey(word)) {
                    wordTable.remove(word);
                    wordTable.put(word, new Double(weight));
                } else
                    wordTable.put(word, new Double(weight));
            }
        }
    }

    /**
     * 词和权重
     */
    public final static class WordWeight {
        public String word;
        public double weight;

        protected WordWeight(String word, double weight) {
            this.word = word;
            this.weight = weight;
        }

        public String toString() {
            return word + ":" + weight;
        }
    }

    /**
     * 得到关键字和权重
     *
     * @param name    标题
     * @param content 内容
     * @param retNum  返回数量
     * @return 返回的关键字
     */
    public static WordWeight[] GetTagAndWeight(String name, String content, int retNum) {
        HashMap wordTable = new HashMap();


        // Title weights are entered first so that body occurrences of the same word add to them.
        GetNameTag(wordTable, name);

        //结束处理标题


        ArrayList words = tagger.getWords(content);
        for (int i = words.size() - 1; i >= 0; i--) {
            CnToken t = (CnToken) words.get(i);
            String word = t.termText;

            // Unlike the title filter, nx words are kept here.
            if ("w".equals(t.type) ||
                    "m".equals(t.type) ||
                    "t".equals(t.type) ||
                    stopWords.contains(word)) {

                continue;
            }
            double count = 1;
            double weight;
            if ("ns".equals(t.type)) {
                //地名使用固定权重
                weight = 10000;

            } else {
                // Each body occurrence adds 60000 divided by twice the body length; a
                // 100-character body gives 300 per occurrence, so weight grows with frequency and
                // shrinks for longer bodies.
                weight = 60000 / ((count + 1) * content.length());
            }
            //合并重复，求和
            if (wordTable.containsKey(word)) {
                Double scoreNormalized = (Double) wordTable.get(word);
                scoreNormalized= new Double(scoreNormalized.doubleValue() + weight);

                wordTable.remove(word);
                wordTable.put(word, scoreNormalized);

            } else {
                wordTable.put(word, new Double(weight));
            }
        }
        //建立排序表
        WordWeight[] fullResults = new WordWeight[wordTable.size()];
        Set mappings = wordTable.entrySet();
        Iterator it = mappings.iterator();
        int k = 0;
        
        while (k < fullResults.length) {
            Map.Entry me = (Map.Entry) it.next();
            String word = (String) me.getKey();
            fullResults[k] = new WordWeight(word, ((Double) me.getValue()).doubleValue());
            k++;
        }
        // fullResults holds every word; the cut to retNum happens in GetTag.
        Arrays.sort(fullResults, comp);
        return fullResults;
    }

    /**
     * 得到关键字
     *
     * @param name    标题
     * @param content 内容
     * @param retNum  返回数量
     * @return 返回的关键字
     */
    public static String[] GetTag(String name, String content, int retNum) {
        WordWeight[] fullResults = GetTagAndWeight(name, content, retNum);
        String[] ret = new String[Math.min(fullResults.length, retNum)];
        for (int k = 0; k < ret.length; k++) {
            ret[k] = fullResults[k].word;
            
        }
       
        return ret;
    }

    public static String getFingerPrint(String name, String content) {
        StringBuilder fingerPrint = new StringBuilder();
        // Words are joined with no separator, so the fingerprint depends on both the chosen words
        // and their weight order.
        String[] ret = GetTag(name, content, 10);
        for (int k = 0; k < ret.length; k++) {
            fingerPrint.append(ret[k]);
        }
        return fingerPrint.toString();
    }

    public static byte[] getMD5(String text) {
        // Returns null when MD5 is unavailable; getBytes uses the platform default charset, so the
        // digest of non-ASCII text depends on it.
        byte[] encryptMsg = null;
        try {
            // 计算text的摘要值，把摘要值赋给encryptMsg数组

            encryptMsg = MessageDigest.getInstance("MD5").digest(text.getBytes());

        } catch (NoSuchAlgorithmException e) {
            System.out.println("No Such Algorithm Exception!");
        }
        return encryptMsg;
    }

    public static String showBytes(byte[] encryptMsg) {
        //每个字节以两位十六进制的形式（如“2c”）存储

        String swap = "";
        //保存每个摘要值元素的扩展形式
        String byteStr = "";
        //把十六进制的结果串联起来
        StringBuffer strBuf = new StringBuffer();


        for (int i = 0; i <= encryptMsg.length - 1; i++) {
            // toHexString works on the sign-extended int: bytes 0 to 15 give one digit and are
            // zero-padded (12 gives 0c), 16 to 127 give two, and negative bytes give eight digits
            // whose last two are the byte, so -1 gives ffffffff, kept as ff.
            byteStr = Integer.toHexString(encryptMsg[i]);
            switch (byteStr.length()) {
                case 1:
                    swap = "0" + byteStr;
                    break;
                case 2:
                    swap = byteStr;
                    break;
                case 8:
                    swap = byteStr.substring(6, 8);
                    break;
                default:
                    break;
            }
            strBuf.append(swap);

        }

        return strBuf.toString();
    }
}
