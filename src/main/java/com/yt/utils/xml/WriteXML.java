/*
 * Builds a DOM tree from XmlData objects and writes it to an XML file. writeXml creates a rootMenu
 * element. readList then walks each item recursively, choosing the element name from ELEMENTNAME
 * by depth, and readObject copies each object's non-child fields onto the element as attributes.
 * saveDocumentToFile serializes the finished tree with indentation, and getData builds a sample
 * three-level tree for main.
 */
package com.yt.utils.xml;

import com.yt.common.YtConstants;
import com.yt.utils.reflect.ReflectUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WriteXML {
	/**
	 * 节点名字
	 */
	private static String[] ELEMENTNAME={"bMenu","mMenu","sMenu"};
   
    public static void main(String[] args) throws  FileNotFoundException{
    	String outfile="G:\\swtSpace\\小项目\\xml测试\\test1.xml";
		writeXml(getData(), outfile);
    }
    /**
     * 将对象list按节点写入
     * @param list
     * @param outfile
     */
    public static void writeXml(ArrayList<XmlData> list,String outfile){
    	// XML文档构建器工厂类 Document
    	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    	// 文档建设者
    	DocumentBuilder builder=null;
    	try {
			//XML文档构建器
			builder = dbf.newDocumentBuilder();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
    	// 创建DOM文档对象
    	Document doc = builder.newDocument();
    	//添加根节点
    	Element root = doc.createElement("rootMenu");
        doc.appendChild(root);
        // Each top-level item starts at index -1, so readList names it bMenu.
        for(int i=0;i<list.size();i++){
        	readList(list.get(i), root,-1,doc);
        }
        saveDocumentToFile(outfile, doc, null);
    }
    /**
     * 递归将XmlData类中的对象写入xml文档中
     * @param xd  xml数据类
     * @param root  父节点
     * @param index  父节点层级
     * @param doc   文档对象
     */
    public static void readList(XmlData xd,Element root,int index,Document doc){
    	// Depth increments before the lookup, so items nested deeper than three levels index past
    	// ELEMENTNAME.
    	index++;
    	Element child = doc.createElement(ELEMENTNAME[index]);
    	root.appendChild(child);//添加子节点
    	if(xd.getChild()!=null){
    		ArrayList<XmlData> listTemp=xd.getChild();
			for(int i=0;i<listTemp.size();i++){
				// Attributes are set inside the loop, once per child, so a non-null but empty
				// child list leaves the element without attributes.
				readObject(xd,child);
				readList(listTemp.get(i),child,index,doc);
			}
		}else{
			readObject(xd,child);
		}
    }
    /**
     * 将对象中的字段 加入当前节点的属性中
     * @param xd  xmlData 对象
     * @param node 当前节点
     */
    public static void readObject(XmlData xd,Element node){
    	if(xd==null)
    		return;
    	Field[] fld=xd.getClass().getDeclaredFields();
    	for(int i=0;i<fld.length;i++){
    		// The child list is skipped here because readList turns it into nested elements
    		// instead.
    		if(!fld[i].getName().equals("child")){
      		   Object fieldValue=ReflectUtil.getValueByFieldName(xd, fld[i].getName());
  	          node.setAttribute(fld[i].getName(), fieldValue.toString());
	        }
    	}
    }
    /**
     * 将节点转换为xml文件
     * @param outfile  输出文件路径
     * @param doc  文档对象
     * @param xmlEncoding 字符集
     */
    public static void saveDocumentToFile(String outfile,Document doc, String xmlEncoding) {
			if (doc == null) {
				return;
			}
			if (xmlEncoding == null)
				xmlEncoding = YtConstants.CODE_TYPE;
			try {
				FileOutputStream fos = new FileOutputStream(outfile);
				OutputStreamWriter outwriter = new OutputStreamWriter(fos, xmlEncoding);
				Source source = new DOMSource(doc);
				Result result = new StreamResult(outwriter);
				// Write the DOM document to the file
	 			Transformer xformer = TransformerFactory.newInstance()
						.newTransformer();
				// The same encoding is given to the writer and the transformer so the XML
				// declaration matches the written bytes.
				xformer.setOutputProperty(OutputKeys.ENCODING, xmlEncoding);
				xformer.setOutputProperty(OutputKeys.INDENT, "yes");
				xformer.transform(source, result);
				outwriter.close();
				fos.close();
		   } catch (Exception e) {
			    e.printStackTrace();
		   }
	}
    /**
     * 构建一个测试数据
     * @return
     */
    public static ArrayList<XmlData> getData(){
    	ArrayList<XmlData>[] list=new ArrayList[3];
    	TestData td3;
    	// One list holding the same TestData twice is shared as the child list of every
    	// second-level item.
    	list[2]=new ArrayList<XmlData>();
    	td3=new TestData("F1212", "66", "65",null);
    	for(int i=2;i>0;i--){
    		list[2].add(td3);
    	}
    	TestData2 td2,td1;
    	list[0]=new ArrayList<XmlData>();
    	for(int i=1;i<6;i++){
    		// 2<<i doubles per level: i=1 gives sum 4 and children 4..7, while i=5 gives 64 and
    		// children 64..127.
    		int sum=2<<i;
    		// A fresh list per top-level item keeps each item's children separate.
    		list[1]=new ArrayList<XmlData>();
    		for(int j=sum;j<sum*2;j++){
    		    td2=new TestData2(j+"", i+"", "com.utao.client.modular.inOrderTest.ui.InOrderTest", "商品","0", list[2]);
    		    list[1].add(td2);
    		}
    		td1=new TestData2(sum+"", i+"", "com.utao.client.modular.inOrderTest.ui.InOrderTest", "订单","0", list[1]);
    		list[0].add(td1);
    	}
    	
    	return list[0];
    }
}
