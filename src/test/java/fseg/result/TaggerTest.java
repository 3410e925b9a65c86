/*
 * Checks Tagger segmentation on real text and maxProb path choice on a hand-built AdjList graph.
 * show joins tokens in list order, so expected strings read from the last word back to the first.
 */
package fseg.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class TaggerTest {

    private static String show(ArrayList words) {
        String s = "";
        for (int i = 0; i < words.size(); i++) {
            CnToken t = (CnToken) words.get(i);
            s += t.termText + "/" + t.type + " ";
        }
        return s.trim();
    }

    @Test
    public void segmentsSentenceLastWordFirst() {
        assertEquals("。/w 了/u 下雨/v 北京/ns 今天/t", show(new Tagger().getWords("今天北京下雨了。")));
    }

    @Test
    public void unknownCharacterBecomesOwnTokenAndEmptyGivesNothing() {
        // A character with no dictionary entry becomes a token of its own, typed "@".
        assertEquals("龘/@ 北京/ns", show(new Tagger().getWords("北京龘")));
        // "台" only starts longer words ("台湾"): it still covers one character
        assertEquals("上/f 台/@", show(new Tagger().getWords("台上")));
        assertTrue(new Tagger().getWords("").isEmpty());
        // 21475 unknown characters score below the int minimum: the path must still be kept
        assertEquals(21475, new Tagger().getWords("龘".repeat(21475)).size());
    }

    @Test
    public void maxProbPicksHighestScoringChain() {
        // Nodes 0..3 are character positions, and each edge's third argument is its score, as
        // getCost(0,1)=5 confirms.
        AdjList g = new AdjList(4);
        CnToken a = new CnToken(0, 1, 5, "a", "n");
        CnToken b = new CnToken(1, 2, 1, "b", "n");
        g.addEdge(a);
        g.addEdge(b);
        g.addEdge(new CnToken(0, 2, 3, "ab", "n"));
        g.addEdge(new CnToken(2, 3, 20, "c", "n"));
        g.addEdge(new CnToken(1, 3, 10, "bc", "n"));
        // A node to itself costs 0, and a pair with no direct edge costs positive infinity.
        assertEquals(5d, g.getCost(0, 1), 0);
        assertEquals(0d, g.getCost(1, 1), 0);
        assertEquals(Double.POSITIVE_INFINITY, g.getCost(0, 3), 0);
        // Paths from 0 to 3 score a+b+c=26, ab+c=23 and a+bc=15; the highest, 26, wins.
        assertEquals("c/n b/n a/n", show(new Tagger().maxProb(g)));

        g.removeEdge(b);
        assertEquals(Double.POSITIVE_INFINITY, g.getCost(1, 2), 0);
        // Without b, only ab+c=23 and a+bc=15 remain, so ab and c are chosen.
        assertEquals("c/n ab/n", show(new Tagger().maxProb(g)));
    }
}
