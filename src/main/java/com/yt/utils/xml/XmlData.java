package com.yt.utils.xml;

import java.util.ArrayList;

/**
 * xml数据类 接口
 *
 */
public interface XmlData {
   /**
    * 获得子节点
    * @return
    */
   public  ArrayList<XmlData> getChild();
}
