/*
 * Segments a sentence by building a lattice of dictionary words and scoring paths with dynamic
 * programming. getWords adds an edge for each dictionary match starting at each position, plus a
 * penalised one-character edge where nothing matched. maxProb then sums token costs along the
 * best-scoring predecessor chain and returns the chosen tokens from the last word back to the
 * first.
 */
package fseg.result;

import fseg.utility.DicCore;
import fseg.utility.Dictionary;
import fseg.utility.POSInf;
import fseg.utility.Utility;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * 分词核心
 */
public class Tagger {

    /**
     * 获得前一个词
     *
     * @param g
     * @param token
     */
    void getPrev(AdjList g, CnToken token) {
        // Tokens at the sentence start keep only their own frequency as cost.
        if (token.start == 0) {
            token.goodPrev = null;
            return;
        }
        ListIterator it = g.getAdjacencies(token.start);
        // Tokens ending at token.start already carry accumulated costs because maxProb visits
        // vertices in ascending order; the highest one becomes the predecessor.
        long maxFee = Long.MIN_VALUE;
        CnToken maxToken = null;
        while (it.hasNext()) {
            CnToken itr = (CnToken) it.next();
            if (itr.cost > maxFee) {
                maxToken = itr;
                maxFee = itr.cost;
            }

        }
        if (maxFee != Long.MIN_VALUE) {
            token.cost += maxFee;
        } else {
            // With no token ending at token.start, the token is marked unreachable with
            // Long.MIN_VALUE, which the strict comparisons never pick.
            token.cost = maxFee;
        }
        token.goodPrev = maxToken;

    }

    /**
     * 动态规划算法，寻找最优解码链
     *
     * @param g
     * @return
     */
    public ArrayList maxProb(AdjList g) {
        //1-->n-1
        for (int index = 0; index < g.verticesNum - 1; index++) {
            // Each token here ends at index and starts earlier, so its predecessors were finalised
            // in an earlier iteration.
            ListIterator it = g.getAdjacencies(index);
            while (it.hasNext()) {
                CnToken itr = (CnToken) it.next();
                getPrev(g, itr);
            }
        }
        //n
        ListIterator it = g.getAdjacencies(g.verticesNum - 1);
        // Any reachable path beats Long.MIN_VALUE, however many unknown characters it holds. Only
        // an empty sentence leaves maxToken null and returns an empty list.
        long maxFee = Long.MIN_VALUE;
        CnToken maxToken = null;
        ArrayList ret = new ArrayList(g.verticesNum - 1);
        while (it.hasNext()) {
            CnToken itr = (CnToken) it.next();
            getPrev(g, itr);
            if (itr.cost > maxFee) {
                maxFee = itr.cost;
                maxToken = itr;
            }
        }

        // Following goodPrev leads back to the sentence start, so the list is in reverse sentence
        // order.
        CnToken token = maxToken;
        while (token != null) {
            ret.add(token);
            token = token.goodPrev;
        }
        return ret;
    }

    /**
     * 获取分词结果
     *
     * @param sentence 原始字符串
     * @return 结果数组
     */
    public ArrayList getWords(String sentence) {
        Dictionary dictCore = DicCore.getInstance();
        int atomCount = sentence.length();
        // One vertex per boundary between characters, so a sentence of n characters has n + 1
        // vertices.
        AdjList g = new AdjList(atomCount + 1);
        for (int i = 0; i < atomCount; i++) {
            boolean hasStore = false;
            int j = i + 1;
            String sWord = sentence.substring(i, j);
            Dictionary.PrefixRet sWordMatch = dictCore.checkPrefix(sWord);
            // The candidate grows one character at a time while the dictionary still reports it as
            // a prefix, and each full Match becomes an edge with its frequency as cost; if both
            // the one- and two-character strings at i match, both get edges from i.
            while (sWordMatch.value != Dictionary.Prefix.MisMatch) {
                //如果完全匹配词典项就加入到邻接链表
                if (sWordMatch.value == Dictionary.Prefix.Match) {
                    hasStore = true;
                    POSInf posInf = sWordMatch.data;
                    g.addEdge(new CnToken(i, j, posInf.nFrequency, sWord, Utility.getPOSName(posInf.nHandle)));
                }
                //碰到句尾就结束匹配
                if (j >= atomCount) {
                    break;
                }
                sWord += sentence.charAt(j++);
                sWordMatch = dictCore.checkPrefix(sWord);
            }
            //如果没找到词典项，则将其视同未知字符加权重生成一个词
            if (!hasStore) {
                // The -100000 cost penalises each unmatched character against dictionary words,
                // whose cost is their frequency.
                g.addEdge(new CnToken(i, i + 1, -100000, sentence.substring(i, i + 1), "@"));
            }

        }
        //动态规划寻找最终结果
        return maxProb(g);

    }


}
