/*
 * Checks WriteXML by parsing what it wrote: the sample tree from getData, with fields as
 * attributes and children as nested rootMenu, bMenu, mMenu and sMenu elements, and a one-element
 * document saved in GBK.
 */
package com.yt.utils.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WriteXMLTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesTreeWithFieldsAsAttributes() throws Exception {
		File out = new File(tmp.getRoot(), "menu.xml");
		WriteXML.writeXml(WriteXML.getData(), out.getPath());
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out);
		Element root = doc.getDocumentElement();
		assertEquals("rootMenu", root.getTagName());
		// getElementsByTagName counts all descendants, so 5 means every bMenu in the tree, not
		// only direct children.
		assertEquals(5, root.getElementsByTagName("bMenu").getLength());
		Element b = (Element) root.getElementsByTagName("bMenu").item(0);
		assertEquals("4", b.getAttribute("id"));
		assertEquals("订单", b.getAttribute("title"));
		// The child list is expected to become nested elements, not an attribute.
		assertFalse(b.hasAttribute("child"));
		assertEquals(4, b.getElementsByTagName("mMenu").getLength());
		Element m = (Element) b.getElementsByTagName("mMenu").item(0);
		assertEquals("商品", m.getAttribute("title"));
		assertEquals(2, m.getElementsByTagName("sMenu").getLength());
		assertEquals("F1212", ((Element) m.getElementsByTagName("sMenu").item(0)).getAttribute("id"));
	}

	@Test
	public void writesInDeclaredEncoding() throws Exception {
		File out = new File(tmp.getRoot(), "gbk.xml");
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		((Element) doc.appendChild(doc.createElement("root"))).setAttribute("title", "订单");
		WriteXML.saveDocumentToFile(out.getPath(), doc, "GBK");
		// The parser takes the charset from the XML declaration, so reading back 订单 shows the
		// bytes and the declared GBK agree.
		assertEquals("订单", DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out).getDocumentElement().getAttribute("title"));
	}
}
