package app.html;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

@Instrumented
public class HtmlDocuments {
	/**
	 * Hands the markup straight to Parser.parse; null or empty input is not checked here.
	 */
	public static Document parseDocument(String html) {
		return Parser.parse(html, "");
	}
}
