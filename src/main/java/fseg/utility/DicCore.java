/*
 * Lazily creates one shared dictionary loaded from BaseDic.txt; reLoad replaces it with a freshly
 * loaded instance.
 */
package fseg.utility;

/**
 * 词典类，继承自字典
 *
 */
public class DicCore extends Dictionary {
	private DicCore(){
		super("BaseDic.txt");
	}
	
	private static DicCore dicCore=null;
	public static DicCore getInstance(){
		if (dicCore==null){
			dicCore=new DicCore();
		}
		return dicCore;
	}

    public static void reLoad()
    {
        dicCore=null;
        dicCore=new DicCore();
    }

}
