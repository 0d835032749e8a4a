/*
 * Downloads an XML feed on a background thread and collects the text of every title, link,
 * description and imageurl element into separate lists. fetchXML opens a GET connection to the
 * constructor's URL and hands a namespace-unaware pull parser to parseXMLAndStoreIt.
 * parsingComplete is set to false once the document ends or any exception occurs, and callers poll
 * for that signal. The getters read the lists afterwards and return fixed placeholder strings when
 * an index is out of range.
 */
package com.hp.pregnancy.rssfeed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class HandleXML {
	ArrayList<String> titleNew = new ArrayList<String>();
	ArrayList<String> link = new ArrayList<String>();
	ArrayList<String> description = new ArrayList<String>();
	ArrayList<String> imageUrl = new ArrayList<String>();
	private String urlString = null;
	/**
	 * Starts true and is only ever set to false, meaning finished or failed; volatile so a polling
	 * thread sees the write made on the fetch thread.
	 */
	public volatile boolean parsingComplete = true;
	private XmlPullParserFactory xmlFactoryObject;
	 private String userAgent;

	public HandleXML(String url) {
		this.urlString = url;
	}

	public String[] getTitle() {
		return titleNew.toArray(new String[titleNew.size()]);
	}

	/**
	 * Returns the second collected link, so with fewer than two entries the literal "link" comes
	 * back.
	 */
	public String getLink() {
		return ((link != null) && (link.size() > 1)) ? link.get(1) : "link";
	}

	public String getDescription() {
		return ((description != null) && (description.size() > 1)) ? description
				.get(1) : "description";
	}

	/**
	 * Unlike the link and description getters, this returns the first entry.
	 */
	public String getImageUrl() {
		return (imageUrl != null && imageUrl.size() > 0) ? imageUrl.get(0)
				: "ImageUrl";
	}

	public String getLink(int index) {
		return ((link != null) && (link.size() > index)) ? link.get(index)
				: "link";
	}

	public String getDescription(int index) {
		return ((description != null) && (description.size() > index)) ? description
				.get(index) : "description";
	}

	public String getImageUrl(int index) {
		return (imageUrl != null && imageUrl.size() > index) ? imageUrl
				.get(index) : "ImageUrl";
	}

	public void parseXMLAndStoreIt(XmlPullParser myParser) {
		int event;
		String text = null;
		try {
			event = myParser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				String name = myParser.getName();

				switch (event) {
				case XmlPullParser.START_TAG:
					break;
				case XmlPullParser.TEXT:
					// Only the latest TEXT event is kept and is recorded at the matching END_TAG;
					// an element with no text of its own takes the last text seen before its end
					// tag.
					text = myParser.getText();
					break;
				case XmlPullParser.END_TAG:

					// Names are matched exactly and case-sensitively; all other elements are
					// skipped.
					if (name.equals("title")) {
						titleNew.add(text);
					} else if (name.equals("link")) {
						link.add(text);
					} else if (name.equals("description")) {
						description.add(text);
					} else if (name.equals("imageurl")) {
						imageUrl.add(text);
					}

					break;
				}
				event = myParser.next();
			}
			parsingComplete = false;
		} catch (Exception e) {
			e.printStackTrace();
			// release anyone waiting on the parse
			parsingComplete = false;
		}
	}

	public void fetchXML() {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					URL url = new URL(urlString);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();

							// Reads time out after 10 seconds and connects after 15; a timeout
							// throws into the catch below, which still releases waiters.
							conn.setReadTimeout(10000 /* milliseconds */);
							conn.setConnectTimeout(15000 /* milliseconds */);
							conn.setRequestMethod("GET");
							conn.setDoInput(true);
							// Starts the query
							conn.connect();
							InputStream stream = conn.getInputStream();

							xmlFactoryObject = XmlPullParserFactory.newInstance();

							XmlPullParser myparser = xmlFactoryObject.newPullParser();

							myparser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,
									false);
							// A null encoding lets the parser detect it from the stream.
							myparser.setInput(stream, null);

							parseXMLAndStoreIt(myparser);
							stream.close();
				} catch (Exception e) {
					e.printStackTrace();
					// release anyone waiting on the fetch
					parsingComplete = false;
				}
			}
		});
		thread.start();
	}
	
	  public void setUserAgent(String userAgent) {
	        this.userAgent = userAgent;
	    }
}
