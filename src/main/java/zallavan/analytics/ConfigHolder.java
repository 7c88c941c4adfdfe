/*
 * Keeps one shared AppConfigFacade for the zallavan plist config and routes synchronous reads and
 * async requests through it. setConfigName swaps in a new instance set up for the given hash, so
 * later calls use that instance. loadConfig sets up the current instance again, this time with a
 * Context.
 */
package zallavan.analytics;

import android.content.Context;

import loader.ResultCallback;
import app.config.AppConfigFacade;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
class ConfigHolder {

	private static AppConfigFacade<Config> configLoader = new AppConfigFacade<Config>() {
		{
			setup(null, Config.class, null);
		}

		@Override
		protected String getConfigName() {
			return "plist/zallavan-config.plist";
		}
	};

	public static Config getConfig() {
		return configLoader.get();
	}

	public static void setConfigName(String hash) {

		configLoader = new AppConfigFacade<Config>() {
			{
				setup(null, Config.class, hash);
			}

			@Override
			protected String getConfigName() {
				return "plist/zallavan-config.plist";
			}
		};

	}

	public static int requestConfig(ResultCallback<Config> callback){
		return configLoader.getAsync(callback);
	}

	public static void loadConfig(Context context, String hash) {

		configLoader.setup(context, Config.class, hash);
	}
}
