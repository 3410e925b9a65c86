/*
 * Stores a word lattice over character positions, where each edge is a CnToken spanning start to
 * end and is filed under its end vertex. Tagger reads the edges ending at a vertex through
 * getAdjacencies, and getCost finds one edge by scanning the list at its target vertex.
 */
package fseg.result;

import java.util.LinkedList;
import java.util.ListIterator;

/**
 * 由候选分词构成的邻接表（图）
 *
 */
public class AdjList {
    /**
     * Slot v holds the tokens that end at vertex v, so each list holds incoming edges.
     */
    private LinkedList[] list;  //邻接节点链表
    public int verticesNum; //节点个数
    private LinkedList destList = new LinkedList(); //目标节点链表

    public AdjList(int verticesNum) {
        this.verticesNum = verticesNum;
        list = new LinkedList[verticesNum];
        for (int index = 0; index < verticesNum; index++) {
            list[index] = new LinkedList();
        }
    }

    /**
     * 图添加边
     *
     * @param newEdge
     */
    public void addEdge(CnToken newEdge) {
        // addFirst makes iterators visit the most recently added edge first.
        list[newEdge.end].addFirst(newEdge);
    }

    public void removeEdge(CnToken removeMe) {
        list[removeMe.end].remove(removeMe);
    }

    /**
     * 获取邻接节点列表
     *
     * @param vertex
     * @return
     */
    public ListIterator getAdjacencies(int vertex) {
        return list[vertex].listIterator();
    }

    public double getCost(int from, int to) {
        if (from == to) {

            return 0d;
        }
        ListIterator it = list[to].listIterator();
        while (it.hasNext()) {
            CnToken itr = (CnToken) it.next();
            if (itr.start == from) {
                return itr.cost;
            }
        }
        // A missing edge between the two vertices counts as infinite cost.
        return Double.POSITIVE_INFINITY;
    }

    /**
     * 打印所有的节点
     *
     * @return
     */
    public String toString() {
        String temp = "";
        for (int index = 0; index < verticesNum; index++) {
            temp += "node:" + index + ": " + list[index].toString();
            ListIterator it = list[index].listIterator();
            if (!it.hasNext()) {
                System.out.println("error node:" + index);
            }
            while (it.hasNext()) {
                CnToken itr = (CnToken) it.next();
                temp += itr.toString();
            }
            temp += "\n";
        }
        return temp;
    }
}
