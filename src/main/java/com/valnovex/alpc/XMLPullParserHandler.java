/*
 * Turns an XML stream into a list of Item objects by walking pull-parser events in order. The
 * fields carry state between events: item is the entry being filled, and text holds the last text
 * event. Each END_TAG stores that text in the field its tag names. Items accumulate across calls
 * on the same instance.
 */
package com.valnovex.alpc;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lee la lista de sonidos (assets/sonidos.xml): cada <item> lleva <id>, <textoPrincipal>,
 * <textoSecundario> y <archivo>, el nombre del sonido en res/raw. A parse error ends the reading,
 * and the items read before it stay.
 */
public class XMLPullParserHandler {

	private List<Item> items = new ArrayList<Item>();
	private Item item;
	private String text;

	public List<Item> parse(InputStream is) {

		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(is, null);

			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				// This is null on TEXT events. It is read only for start and end tags.
				String tagname = parser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if (tagname.equalsIgnoreCase("item"))
						item = new Item();
					break;
				case XmlPullParser.TEXT:
					text = parser.getText();
					break;
				case XmlPullParser.END_TAG:
					// An item joins the list only at its closing tag, so an item cut off by a
					// parse error is dropped.
					if (tagname.equalsIgnoreCase("item"))
						items.add(item);
					else if (tagname.equalsIgnoreCase("id"))
						item.setId(Integer.parseInt(text.trim()));
					else if (tagname.equalsIgnoreCase("textoPrincipal"))
						item.setTextoPrincipal(text);
					else if (tagname.equalsIgnoreCase("textoSecundario"))
						item.setTextoSecundario(text);
					else if (tagname.equalsIgnoreCase("archivo"))
						item.setArchivo(text);
					break;
				}
				eventType = parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return items;
	}
}
