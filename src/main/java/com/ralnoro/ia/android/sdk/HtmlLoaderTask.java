/*
 * doInBackground fetches the url, sending the given User-Agent when it is not null, and returns a
 * pair: the body and null on success, or null and an error text on failure. onPostExecute passes
 * both to the callback.
 */
package com.ralnoro.ia.android.sdk;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the html of an ad url in the background and hands it, with the load error if any, to its
 * callback on the UI thread.
 */
class HtmlLoaderTask extends AsyncTask<Void, Void, String[]>
{
	interface HtmlLoadCallback
	{
		void onHtmlLoaded(String contents, String loadError);
	}

	private final String url;
	private final String userAgent;
	private final HtmlLoadCallback callback;

	HtmlLoaderTask(String url, String userAgent, HtmlLoadCallback callback)
	{
		this.url = url;
		this.userAgent = userAgent;
		this.callback = callback;
	}

	@Override
	protected String[] doInBackground(Void... params)
	{
		HttpURLConnection connection = null;
		try
		{
			connection = (HttpURLConnection) new URL(url).openConnection();
			if (userAgent != null)
			{
				connection.setRequestProperty("User-Agent", userAgent);
			}
			int code = connection.getResponseCode();
			// Any status outside 200 to 299, e.g. 404, returns {null, "HTTP 404"} without reading
			// the body.
			if (code < 200 || code >= 300)
			{
				return new String[] { null, "HTTP " + code };
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			// Cancelling stops the copy early; AsyncTask then calls onCancelled instead of
			// onPostExecute, so the callback is not run.
			while ((n = in.read(buffer)) != -1 && !isCancelled())
			{
				out.write(buffer, 0, n);
			}
			in.close();
			// Decoded as UTF-8 whatever charset the server declares.
			return new String[] { out.toString("UTF-8"), null };
		}
		catch (IOException e)
		{
			return new String[] { null, e.getMessage() };
		}
		finally
		{
			if (connection != null)
			{
				// Runs on every path, including the error returns.
				connection.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(String[] result)
	{
		callback.onHtmlLoaded(result[0], result[1]);
	}
}
