/*
 * A candidate word spanning character positions start to end, whose cost starts as its dictionary
 * frequency; Tagger then adds the best predecessor's cost and links goodPrev to form the chosen
 * path.
 */
package fseg.result;

/**
 * 节点，表示一个分词对象
 *
 */

public class CnToken {
    public String termText; //分词后的文本
    public String type; //词所属词性
    public int start;   //该词的起始位置
    public int end; //该词的结束位置
    public long cost;   //累计的权重
    public CnToken goodPrev;    //前一个节点
    public CnToken(int vertexFrom,int vertexTo,int c,String word,String typ){
        start=vertexFrom;
        end=vertexTo;
        termText=word;
        cost=c;
        type=typ;
    }


    public String toString() {
        return "text:"+ termText + " start:" + start + " end:" + end+" pos:"+type;
    }


}
