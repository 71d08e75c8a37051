// Replacement for the swpc_connect library (the maker's own, not to be fetched), written from its callers:
// reads NOAA SWPC products from the address in the system property swpc.url (NOAA's services by
// default). java.net.URL reads file: addresses too, so a folder of product files replaces the server.
package org.zendeno.swpc_connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.zendeno.swpc_connect.model.DailyGeomagneticData;
import org.zendeno.swpc_connect.model.Forecast27DGMMessage;
import org.zendeno.swpc_connect.model.GeophysicalAlertMessage;
import org.zendeno.swpc_connect.model.XRaysData;

public class SWPCDataLoader {
  private static final String DEFAULT_URL = "https://services.swpc.noaa.gov";
  private static SWPCDataLoader instance;
  private Consumer<Exception> onError;

  /** Hands this loader to onReady on the main thread, after the constructor has returned. */
  public SWPCDataLoader(Context context, Consumer<SWPCDataLoader> onReady, Consumer<Exception> onError) {
    this.onError = onError;
    onMain(() -> onReady.accept(this));
  }

  /** The loader shared by the process; load errors from now on go to the given onError. */
  public static synchronized SWPCDataLoader getInstance(Context context,
      Consumer<SWPCDataLoader> onReady, Consumer<Exception> onError) {
    if (instance == null) {
      instance = new SWPCDataLoader(context, onReady, onError);
    } else {
      instance.onError = onError;
      onMain(() -> onReady.accept(instance));
    }
    return instance;
  }

  public void LoadGeophysicalAlertMessage(BiConsumer<String, Object> callback) {
    load("text/wwv.txt", GeophysicalAlertMessage::parse, callback);
  }

  public void LoadXRays1DayPrimaryData(BiConsumer<String, Object> callback) {
    load("json/goes/primary/xrays-1-day.json", XRaysData::parse, callback);
  }

  public void LoadDailyGeomagneticData(BiConsumer<String, Object> callback) {
    load("text/daily-geomagnetic-indices.txt", DailyGeomagneticData::parse, callback);
  }

  public void LoadForecast27DGMMessage(BiConsumer<String, Object> callback) {
    load("text/27-day-outlook.txt", Forecast27DGMMessage::parse, callback);
  }

  private interface Parser {
    Object parse(String text) throws Exception;
  }

  /**
   * Fetches and parses the product off the main thread. The result goes to callback, a failure to
   * the onError in force now, either one on the main thread.
   */
  private void load(String product, Parser parser, BiConsumer<String, Object> callback) {
    String url = System.getProperty("swpc.url", DEFAULT_URL) + "/" + product;
    Consumer<Exception> errorHandler = onError;
    new Thread(() -> {
      try (InputStream in = new URL(url).openStream()) {
        Object result = parser.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        onMain(() -> callback.accept(product, result));
      } catch (Exception e) {
        onMain(() -> errorHandler.accept(e));
      }
    }).start();
  }

  private static void onMain(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
